package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zendavik.comic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.databinding.BannerDetailBinding;
import app.ui.databinding.BannerHomeBinding;
import app.ui.databinding.ReaderToolbarBinding;
import app.ui.databinding.SingleImageBinding;
import app.ui.databinding.ThreeTextBinding2;
import lib.comic.core.databinding.DialogSexBinding;

/**
 * Every screen of every job (A1 onwards) gets its views from the binding that DataBindingUtil makes
 * through DataBinderMapper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** A1: an activity's content view gets its layout's binding, with the views found by id. */
    @Test
    public void setContentViewBindsTheLayoutOfTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleImageBinding binding = DataBindingUtil.setContentView(activity, R.layout.dialog_login);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.icon_view), binding.iconView);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** H19: a dialog inflated through its base binding class gets the concrete binding of the layout. */
    @Test
    public void baseClassInflateGivesTheLayoutsBinding() {
        DialogSexBinding binding = DialogSexBinding.inflate(inflater);
        assertTrue(binding instanceof ThreeTextBinding2);
        assertSame(binding.root.findViewById(R.id.first_text), binding.tvCancel);
        assertSame(binding.root.findViewById(R.id.second_text), binding.tvFemale);
        assertSame(binding.root.findViewById(R.id.count_view), binding.tvMale);
    }

    /** B1: the home page binds the entries of its included layout to their own binding. */
    @Test
    public void includedLayoutGetsItsOwnBinding() {
        BannerHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_hot, null, false);
        assertTrue(binding instanceof BannerDetailBinding);
        assertTrue(binding.includedLayout instanceof ReaderToolbarBinding);
        assertSame(binding.root.findViewById(R.id.book_icon), binding.includedLayout.bookIcon);
        assertSame(binding.root.findViewById(R.id.welfare_title), binding.includedLayout.welfareTitle);
        assertSame(binding.root.findViewById(R.id.recycler_view), binding.recyclerView);
        assertSame(binding, binding.includedLayout.mContainingBinding);
        assertSame(binding.includedLayout, DataBindingUtil.getBinding(binding.includedLayout.getRoot()));
    }

    /** A root whose tag does not name the layout fails as the mapper says; an unknown layout binds nothing. */
    @Test
    public void wrongOrMissingTagFails() {
        DataBinderMapper mapper = new DataBinderMapper();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/dialog_pay_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.dialog_login));
        assertEquals("The tag for dialog_login is invalid. Received: layout/dialog_pay_0", wrong.getMessage());
        view.setTag("layout/unknown_0");
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(view));
        view.setTag(null);
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.dialog_login));
        assertEquals("view must have a tag", missing.getMessage());
        assertNull(mapper.getDataBinder(null, view, R.id.icon_view));
    }
}
