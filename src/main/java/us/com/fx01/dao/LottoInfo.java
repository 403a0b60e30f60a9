/*
 * Plain data holder that Gson fills from JSON, with each field bound to the key named in its
 * @SerializedName annotation. The fields are public and also reachable through matching getters
 * and setters. The two constructors allow either an object with only typeid and pno, or one with
 * every field set.
 */
package us.com.fx01.dao;

import com.google.gson.annotations.SerializedName;

public class LottoInfo {

	/**
	 * typeid is a primitive long, so a key that is missing from the JSON leaves it at 0 rather
	 * than null.
	 */
	@SerializedName("typeid")
	public long typeid;
	@SerializedName("pno")
	public String pno;

	@SerializedName("dt1")
	public String dt1;
	/**
	 * sn1 to sn9, s1, j_amt and j_hit are wrapper types, so missing keys leave them null; unboxing
	 * them without a check throws NullPointerException.
	 */
	@SerializedName("sn1")
	public Integer sn1;
	@SerializedName("sn2")
	public Integer sn2;
	@SerializedName("sn3")
	public Integer sn3;
	@SerializedName("sn4")
	public Integer sn4;
	@SerializedName("sn5")
	public Integer sn5;
	@SerializedName("sn6")
	public Integer sn6;
	@SerializedName("sn7")
	public Integer sn7;
	@SerializedName("sn8")
	public Integer sn8;
	@SerializedName("sn9")
	public Integer sn9;
	@SerializedName("s1")
	public Integer s1;
	@SerializedName("j_amt")
	public Long j_amt;
	@SerializedName("j_hit")
	public Integer j_hit;

	public LottoInfo() {
	}

	/**
	 * Only typeid and pno are set; every other field stays null.
	 */
	public LottoInfo(long typeid, String pno) {
		this.typeid = typeid;
		this.pno = pno;
	}

	/**
	 * The argument order follows the field declarations one for one.
	 */
	public LottoInfo(long typeid, String pno, String dt1, Integer sn1,
			Integer sn2, Integer sn3, Integer sn4, Integer sn5, Integer sn6,
			Integer sn7, Integer sn8, Integer sn9, Integer s1, Long j_amt,
			Integer j_hit) {
		this.typeid = typeid;
		this.pno = pno;
		this.dt1 = dt1;
		this.sn1 = sn1;
		this.sn2 = sn2;
		this.sn3 = sn3;
		this.sn4 = sn4;
		this.sn5 = sn5;
		this.sn6 = sn6;
		this.sn7 = sn7;
		this.sn8 = sn8;
		this.sn9 = sn9;
		this.s1 = s1;
		this.j_amt = j_amt;
		this.j_hit = j_hit;
	}

	public String getDt1() {
		return dt1;
	}

	public Long getJ_amt() {
		return j_amt;
	}

	public Integer getJ_hit() {
		return j_hit;
	}

	public String getPno() {
		return pno;
	}

	public Integer getS1() {
		return s1;
	}

	public Integer getSn1() {
		return sn1;
	}

	public Integer getSn2() {
		return sn2;
	}

	public Integer getSn3() {
		return sn3;
	}

	public Integer getSn4() {
		return sn4;
	}

	public Integer getSn5() {
		return sn5;
	}

	public Integer getSn6() {
		return sn6;
	}

	public Integer getSn7() {
		return sn7;
	}

	public Integer getSn8() {
		return sn8;
	}

	public Integer getSn9() {
		return sn9;
	}

	public long getTypeid() {
		return typeid;
	}

	public void setDt1(String dt1) {
		this.dt1 = dt1;
	}

	public void setJ_amt(Long j_amt) {
		this.j_amt = j_amt;
	}

	public void setJ_hit(Integer j_hit) {
		this.j_hit = j_hit;
	}

	public void setPno(String pno) {
		this.pno = pno;
	}

	public void setS1(Integer s1) {
		this.s1 = s1;
	}

	public void setSn1(Integer sn1) {
		this.sn1 = sn1;
	}

	public void setSn2(Integer sn2) {
		this.sn2 = sn2;
	}

	public void setSn3(Integer sn3) {
		this.sn3 = sn3;
	}

	public void setSn4(Integer sn4) {
		this.sn4 = sn4;
	}

	public void setSn5(Integer sn5) {
		this.sn5 = sn5;
	}

	public void setSn6(Integer sn6) {
		this.sn6 = sn6;
	}

	public void setSn7(Integer sn7) {
		this.sn7 = sn7;
	}

	public void setSn8(Integer sn8) {
		this.sn8 = sn8;
	}

	public void setSn9(Integer sn9) {
		this.sn9 = sn9;
	}

	/**
	 * The Long argument is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setTypeid(Long typeid) {
		this.typeid = typeid;
	}

}
