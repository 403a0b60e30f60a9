/*
 * Gson wrapper: the "raws" JSON array fills a LottoInfo list, which the constructor starts empty.
 */
package us.com.fx01.dao;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LottoInfos {

    @SerializedName("raws")
    public List<LottoInfo> raws;

    public LottoInfos()
    {
        raws = new ArrayList<LottoInfo>();
    }
}
