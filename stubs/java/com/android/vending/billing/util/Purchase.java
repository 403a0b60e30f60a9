/*
 * Stand-in for the in-app billing helper's purchase record (com.android.vending.billing.util):
 * the item type and the SKU bought.
 */
package com.android.vending.billing.util;

public class Purchase {
	private final String itemType;
	private final String sku;

	/**
	 * The real class parses its SKU from purchase JSON with a signature.
	 */
	public Purchase(String itemType, String sku) {
		this.itemType = itemType;
		this.sku = sku;
	}

	public String getItemType() {
		return itemType;
	}

	public String getSku() {
		return sku;
	}
}
