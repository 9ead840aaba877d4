/*
 * Mutable cart line with three constructors, each filling a different subset of fields. Each one
 * starts from the same defaults (available, minimum quantity 1 and maximum quantity
 * Integer.MAX_VALUE) and then overwrites a default only when the matching argument is given and
 * non-null. Fields a constructor does not take stay null or zero, so which getters return data
 * depends on which constructor built the item. After construction, quantity can change only
 * through setQuantity.
 */
package com.valdetec.customer.model.ui;

import com.valdetec.customer.data.model.api.CartResponse.KeyValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartItem {
    private List<KeyValue> attributes;
    private String barcode;
    private String deal;
    private String description;
    private Object extra;
    private String itemId;
    private boolean isAvailable;
    private int maxQuantity;
    private int minQuantity;
    private String name;
    private String note;
    /**
     * Price, original price and promotion are typed Object. The third constructor stores Strings
     * in them and the others store whatever the caller passes, so readers must check the runtime
     * type.
     */
    private Object originalPrice;
    private Object price;
    private int quantity;
    private Object promotion;
    private Integer sequence;
    private String sku;
    private Integer stock;
    private Boolean taxable;

    public CartItem(Integer sequence, String itemId, Boolean flag, String name, String description, Object price, Object originalPrice, String barcode, String sku, Object extra, int stock, Boolean taxable, Object promotion, Integer maxQuantity, Integer quantity, String note) {
        // The defaults are set first so that null optional arguments below fall back to them.
        this.itemId = "";
        this.isAvailable = true;
        this.maxQuantity = Integer.MAX_VALUE;
        this.minQuantity = 1;
        // This constructor takes no minQuantity, deal or attributes, so minQuantity stays 1 and
        // getDeal and getAttributes return null.
        this.sequence = sequence;
        this.itemId = itemId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.originalPrice = originalPrice;
        this.barcode = barcode;
        this.sku = sku;
        this.extra = extra;
        // The int stock is boxed here, so items from this constructor never have a null stock.
        this.stock = Integer.valueOf(stock);
        this.taxable = taxable;
        this.promotion = promotion;
        if (maxQuantity != null) {
            this.maxQuantity = maxQuantity.intValue();
        }
        // A null quantity keeps the field's initial 0.
        if (quantity != null) {
            this.quantity = quantity.intValue();
        }
        this.note = note;
    }

    public final Object getExtra() {
        return this.extra;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final Integer getStock() {
        return this.stock;
    }

    public final Boolean getTaxable() {
        return this.taxable;
    }

    public CartItem(Integer sequence, Boolean flag, String name, String description, Object price, Object originalPrice, Object extra, Integer stock, Boolean taxable, Object promotion, Integer maxQuantity, int minQuantity, int quantity, String note) {
        this.itemId = "";
        this.isAvailable = true;
        this.maxQuantity = Integer.MAX_VALUE;
        this.minQuantity = 1;
        // This constructor takes no itemId, barcode or sku, so getItemId returns the initial value
        // set above and getBarcode and getSku return null.
        this.sequence = sequence;
        this.name = name;
        this.description = description;
        this.price = price;
        this.originalPrice = originalPrice;
        this.extra = extra;
        this.stock = stock;
        this.taxable = taxable;
        this.promotion = promotion;
        if (maxQuantity != null) {
            this.maxQuantity = maxQuantity.intValue();
        }
        // Both arguments are primitives here, so they always replace the defaults, even when 0.
        this.minQuantity = minQuantity;
        this.quantity = quantity;
        this.note = note;
    }

    public final String getDeal() {
        return this.deal;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<KeyValue> getAttributes() {
        return this.attributes;
    }

    public CartItem(int sequence, String itemId, boolean flag, boolean isAvailable, String name, String description, String deal, String price, String originalPrice, Boolean taxable, String promotion, Integer maxQuantity, Integer minQuantity, Integer quantity, String note, List<KeyValue> attributes, boolean otherFlag) {
        // These four must be non-null or the constructor throws; description, price, promotion and
        // note may be null.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(deal, "deal");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.itemId = "";
        this.isAvailable = true;
        this.maxQuantity = Integer.MAX_VALUE;
        this.minQuantity = 1;
        // The primitive sequence is boxed, so it is never null on this path.
        this.sequence = Integer.valueOf(sequence);
        this.itemId = itemId;
        // This is the only constructor that can create an item marked unavailable.
        this.isAvailable = isAvailable;
        this.name = name;
        this.deal = deal;
        this.description = description;
        this.price = price;
        this.originalPrice = originalPrice;
        this.taxable = taxable;
        this.promotion = promotion;
        if (maxQuantity != null) {
            this.maxQuantity = maxQuantity.intValue();
        }
        // For example, with minQuantity null, maxQuantity 5 and quantity null, the getters return
        // 1, 5 and 0.
        if (minQuantity != null) {
            this.minQuantity = minQuantity.intValue();
        }
        if (quantity != null) {
            this.quantity = quantity.intValue();
        }
        this.note = note;
        // The caller's list reference is kept, so later changes to that list show through
        // getAttributes.
        this.attributes = attributes;
    }

    public final Integer getSequence() {
        return this.sequence;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final int getMaxQuantity() {
        return this.maxQuantity;
    }

    public final int getMinQuantity() {
        return this.minQuantity;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final Object getOriginalPrice() {
        return this.originalPrice;
    }

    public final Object getPromotion() {
        return this.promotion;
    }

    /**
     * The value is not clamped to the minQuantity..maxQuantity range, so callers must enforce it.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    // Does nothing.
    public final void clearCount(int count) {
    }
}
