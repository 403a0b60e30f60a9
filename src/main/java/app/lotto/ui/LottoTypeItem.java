/*
 * Holds one row of the lottery-type list: a display name, a description and the Lottotype record
 * that CustomLottoItemClickListener reads to fill its intent. The two-argument constructor leaves
 * lottoType null.
 */
package app.lotto.ui;

import us.com.fx01.dao.Lottotype;

/**
 * 单个彩种
 *
 */
public class LottoTypeItem
{
    /**
     * 彩种名称
     */
    public String name;

    /**
     * 说明
     */
    public String description;

    /**
     * 彩种数据
     */
    public Lottotype lottoType;

    public LottoTypeItem(String name, String description, Lottotype Lottotype)
    {
        super();
        this.name = name;
        this.description = description;
        this.lottoType = Lottotype;
    }

    public LottoTypeItem(String name, String description)
    {
        super();
        this.name = name;
        this.description = description;
    }
}
