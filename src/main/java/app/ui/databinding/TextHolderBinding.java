/*
 * Abstract binding base holding one text view as a public final field, assigned after
 * ViewDataBinding's constructor has taken the component, root and field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding extends ViewDataBinding {
	public final TextView messageText;

	public TextHolderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.messageText = messageText;
	}
}
