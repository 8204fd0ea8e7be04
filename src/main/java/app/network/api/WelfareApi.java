package app.network.api;

import com.melvitix.tool.bean.Bean;

import u1d16.u186d.u1730;
import u1d16.u186d.u1a35_2;
import u1d16.u186d.u1e12_2;
import u1b9a.u168a.u1b9a_2;

/**
 * Same page and limit pair as the message lists; the result is typed Bean<String>.
 */
public interface WelfareApi {
    @u1730("welfare/video/list")
    @u1a35_2
    u1b9a_2<Bean<String>> getWelfareVideos(@u1e12_2("page") int pageNumber, @u1e12_2("limit") int pageSize);
}
