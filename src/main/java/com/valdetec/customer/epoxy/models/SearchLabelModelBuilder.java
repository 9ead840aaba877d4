/*
 * Chained setters for a heading row's key and title, each returning the builder.
 */
package com.valdetec.customer.epoxy.models;

public interface SearchLabelModelBuilder {
  SearchLabelModelBuilder setKey(CharSequence charSequence);
  SearchLabelModelBuilder setTitle(String stringAttributeData);
}
