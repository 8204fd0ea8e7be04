package app.network.api;

import com.zendavik.comic.mvvm.model.bean.H5Pay;
import com.zendavik.comic.mvvm.model.bean.PayItem;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import u1d16.u186d.u1730;
import u1d16.u186d.u1a35_2;
import u1d16.u186d.u1e12_2;
import u1b9a.u168a.u1b9a_2;

public interface PayApi {
    @u1730("pay/getOrder")
    @u1a35_2
    u1b9a_2<Bean<H5Pay>> getOrder(@u1e12_2("type") int type, @u1e12_2("id") String id, @u1e12_2("comic_id") String comicId);

    /**
     * The argument order differs from getOrder: payType sits between comicId and id. Do not copy
     * getOrder's positional order when calling this.
     */
    @u1730("order/pay")
    @u1a35_2
    u1b9a_2<Bean<String>> payOrder(@u1e12_2("type") int type, @u1e12_2("comic_id") String comicId, @u1e12_2("pay_type") int payType,
                                   @u1e12_2("id") String id);

    @u1730("pay/list")
    @u1a35_2
    u1b9a_2<Bean<List<PayItem>>> getPayList(@u1e12_2("type") int type);

    @u1730("order/desk")
    @u1a35_2
    u1b9a_2<Bean<String>> getDesk(@u1e12_2("str") String str);
}
