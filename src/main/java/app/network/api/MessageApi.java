package app.network.api;

import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

import u1d16.u186d.u1730;
import u1d16.u186d.u1a35_2;
import u1d16.u186d.u1e12_2;
import u1b9a.u168a.u1b9a_2;

public interface MessageApi {

    /**
     * Both list calls take the same page and limit pair. clearMessage names its value "messageId"
     * in camel case, unlike the snake case used elsewhere.
     */
    @u1730("message/interact_list")
    @u1a35_2
    u1b9a_2<Bean<MessageList<InteractMessage>>> getInteractMessages(@u1e12_2("page") int pageNumber, @u1e12_2("limit") int pageSize);

    @u1730("message/system_list")
    @u1a35_2
    u1b9a_2<Bean<MessageList<SystemMessage>>> getSystemMessages(@u1e12_2("page") int pageNumber, @u1e12_2("limit") int pageSize);

    @u1730("message/clear")
    @u1a35_2
    u1b9a_2<Bean<Object>> clearMessage(@u1e12_2("messageId") String messageId);
}
