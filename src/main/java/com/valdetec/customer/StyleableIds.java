package com.valdetec.customer;

/**
 * In every non-empty array the values are in ascending order, including ATTRS_K, where the smaller
 * ids come first. Keep that order when adding or removing entries.
 */
public final class StyleableIds {

   public static final int[] ATTRS_A = new int[]{2130903082, 2130903352, 2130904189};

   public static final int[] ATTRS_B = new int[]{2130904192};

   /**
    * Some arrays are deliberately length-zero rather than null, so they can be passed on without a
    * null check.
    */
   public static final int[] ATTRS_C = new int[0];

   public static final int[] ATTRS_D = new int[]{2130903399, 2130903430, 2130903605, 2130903895, 2130904156};

   public static final int[] ATTRS_E = new int[]{2130903237, 2130903933, 2130903934};

   public static final int[] ATTRS_F = new int[]{2130903040, 2130903041, 2130903042, 2130903043};

   public static final int[] ATTRS_G = new int[0];

   public static final int[] ATTRS_H = new int[0];

   public static final int[] ATTRS_I = new int[]{2130903921};

   public static final int[] ATTRS_J = new int[0];

   public static final int[] ATTRS_K = new int[]{16842970, 16843039, 16843296, 16843364, 2130903243, 2130903278, 2130903344,
         2130903590, 2130903620, 2130903670, 2130903908, 2130903909, 2130903935, 2130903936, 2130903937, 2130903938,
         2130904023, 2130904032, 2130904194};

   public static final int[] ATTRS_L = new int[]{2130903982};

   public static final int[] ATTRS_M = new int[0];

   public static final int[] ATTRS_N = new int[0];

   public static final int[] ATTRS_O = new int[]{2130904127};

   public static final int[] ATTRS_P = new int[]{2130903403, 2130903404, 2130903405};

   public static final int[] ATTRS_Q = new int[]{2130903044, 2130903855, 2130903856, 2130903857, 2130904034};
}
