/*
 * Holds Android attribute-id arrays as public static int array constants. ATTRS_A through ATTRS_Q
 * are literal arrays, six of them empty. The named constants further down refer to R.styleable
 * arrays. Nothing in this class reads them.
 */
package com.valdetec.customer;

public final class StyleableIds {

   /**
    * Each non-empty literal array lists its values in ascending order. A TypedArray from
    * obtainStyledAttributes is indexed by position in the array passed in, so inserting or
    * removing a value shifts the index of every later attribute.
    */
   public static final int[] ATTRS_A = new int[]{2130903082, 2130903352, 2130904189};

   public static final int[] ATTRS_B = new int[]{2130904192};

   /**
    * An empty array, so a TypedArray obtained with it reports a length of zero.
    */
   public static final int[] ATTRS_C = new int[0];

   public static final int[] ATTRS_D = new int[]{2130903399, 2130903430, 2130903605, 2130903895, 2130904156};

   public static final int[] ATTRS_E = new int[]{2130903237, 2130903933, 2130903934};

   public static final int[] ATTRS_F = new int[]{2130903040, 2130903041, 2130903042, 2130903043};

   public static final int[] ATTRS_G = new int[0];

   public static final int[] ATTRS_H = new int[0];

   public static final int[] ATTRS_I = new int[]{2130903921};

   public static final int[] ATTRS_J = new int[0];

   /**
    * The longest array, with 19 values. By the same position rule, index 4 refers to its fifth
    * value.
    */
   public static final int[] ATTRS_K = new int[]{16842970, 16843039, 16843296, 16843364, 2130903243, 2130903278, 2130903344,
         2130903590, 2130903620, 2130903670, 2130903908, 2130903909, 2130903935, 2130903936, 2130903937, 2130903938,
         2130904023, 2130904032, 2130904194};

   public static final int[] ATTRS_L = new int[]{2130903982};

   public static final int[] ATTRS_M = new int[0];

   public static final int[] ATTRS_N = new int[0];

   public static final int[] ATTRS_O = new int[]{2130904127};

   public static final int[] ATTRS_P = new int[]{2130903403, 2130903404, 2130903405};

   public static final int[] ATTRS_Q = new int[]{2130903044, 2130903855, 2130903856, 2130903857, 2130904034};

   /*
    * The attribute arrays that the custom views in ui/custom pass to obtainStyledAttributes: the
    * declare-styleables of res/values/attrs.xml, whose attribute order is the index each view reads.
    */

   public static final int[] ADD_TO_CART = R.styleable.AddToCart;

   /**
    * Assignment copies only the reference, so this constant and each one after it is the same
    * array object as its R.styleable field, read when this class initializes.
    */
   public static final int[] ATTACHED_VIEW = R.styleable.AttachedView;

   public static final int[] CARD_ITEM_VIEW = R.styleable.CardItemView;

   public static final int[] CUSTOM_HORIZONTAL_SCROLL_VIEW = R.styleable.CustomHorizontalScrollView;

   public static final int[] CUSTOM_LOGIN_FORM_FIELD = R.styleable.CustomLoginFormField;

   public static final int[] CustomScrollView = R.styleable.CustomScrollView;

   public static final int[] LocationSearchGPSONOFFView = R.styleable.LocationSearchGPSONOFFView;

   public static final int[] PAYMENT_BREAKUP_LIST_VIEW = R.styleable.PaymentBreakupListView;

   public static final int[] PRESCRIPTION_ADD_VIEW = R.styleable.PrescriptionAddView;

   public static final int[] RATING_STORE_VIEW = R.styleable.RatingStoreView;

   public static final int[] RIBBON_VIEW = R.styleable.RibbonView;

   public static final int[] SEARCH_LOAD_CLOSE_VIEW = R.styleable.SearchLoadCloseView;

   public static final int[] STORE_TYPE_SEARCH_VIEW = R.styleable.StoreTypeSearchView;

   public static final int[] ShowMoreView = R.styleable.ShowMoreView;

   public static final int[] TEXT_ALIGNED_START_END_VIEW = R.styleable.TextAlignedStartEndView;

   public static final int[] TIME_SLOT_TOGGLE_VIEW = R.styleable.TimeSlotToggleView;

   public static final int[] UserDetailsOptionView = R.styleable.UserDetailsOptionView;

   public static final int[] VEG_ONLY_SWITCH_VIEW = R.styleable.VegOnlySwitchView;
}
