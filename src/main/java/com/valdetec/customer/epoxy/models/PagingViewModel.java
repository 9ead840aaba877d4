/*
 * Builds a NameTextView in code as a full-width list item whose only attribute is a name. setName
 * stores the value in a StringAttributeData and sets bit 0 of attributesSet. addTo throws unless
 * that bit is set. bind writes the name to the view, and the two-argument bind skips setName when
 * the previous model of this class had an equal name. equals and hashCode cover the name and
 * whether each optional listener is present.
 */
package com.valdetec.customer.epoxy.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class PagingViewModel extends EpoxyModel<NameTextView>
        implements GeneratedModel<NameTextView> {
  private OnModelBoundListener<PagingViewModel, NameTextView> bindListener;
  private OnModelUnboundListener<PagingViewModel, NameTextView> detachListener;
  private OnModelVisibilityStateChangedListener<PagingViewModel, NameTextView> visibilityStateListener;
  private OnModelVisibilityChangedListener<PagingViewModel, NameTextView> visibilityListener;

  /**
   * Bit 0 records that setName was called. The shown code only ever sets it, so once set, the
   * model passes the addTo check.
   */
  private final BitSet attributesSet = new BitSet(1);
  /**
   * Holds the name; toString(context) turns it into text against a Context at bind time.
   */
  private StringAttributeData nameAttribute = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo, so a missing name throws only once the base add has
    // already run.
    if (!attributesSet.get(0)) {
      throw new IllegalStateException("A value is required for name");
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item fill a whole grid row. With spanCount 3, it takes all 3
    // spans.
    return spanCount;
  }

  /**
   * Goes through setId, which calls super.id directly. Calling id from setId instead would recurse
   * without end.
   */
  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PagingViewModel)) return false;
    if (!super.equals(o)) return false;
    PagingViewModel that = (PagingViewModel) o;
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((detachListener == null) != (that.detachListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (nameAttribute != null ? !nameAttribute.equals(that.nameAttribute) : that.nameAttribute != null) return false;

    return true;
  }

  @Override
  public void bind(NameTextView nameTextView) {
    super.bind(nameTextView);
    // The name is resolved with the view's own context before it reaches setName.
    nameTextView.setName(nameAttribute.toString(nameTextView.getContext()));
  }

  /**
   * When the previous model is another PagingViewModel, setName runs only if the name changed. Any
   * other previous model gets a full bind.
   */
  @Override
  public void bind(NameTextView nameTextView, EpoxyModel previousModel) {
    if (!(previousModel instanceof PagingViewModel)) {
      bind(nameTextView);
      return;
    }

    PagingViewModel that = (PagingViewModel) previousModel;
    super.bind(nameTextView);
    // If the previous name was Orders and the new one is Orders, they compare equal and setName is
    // skipped. Orders against Cart calls setName.
    if (nameAttribute != null ? !nameAttribute.equals(that.nameAttribute) : that.nameAttribute != null) {
      nameTextView.setName(nameAttribute.toString(nameTextView.getContext()));
    }
  }

  @Override
  protected NameTextView buildView(ViewGroup parent) {
    // MATCH_PARENT width and WRAP_CONTENT height make the item span its parent and stand as tall
    // as its content.
    NameTextView nameTextView = new NameTextView(parent.getContext());
    nameTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return nameTextView;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (nameAttribute != null ? nameAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(NameTextView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NameTextView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The view comes from buildView, so there is no layout resource to return.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public PagingViewModel setId(long id) {
    super.id(id);
    return this;
  }

  public PagingViewModel setId(Number... ids) {
    // Passes all the given numbers to super.id, which forms a single id from them.
    super.id(ids);
    return this;
  }

  public PagingViewModel setName(CharSequence name) {
    // onMutation and the bit come before the null check. So setName(null) throws
    // IllegalArgumentException with the bit already set and nameAttribute unchanged, and a later
    // addTo then passes with the old value.
    onMutation();
    attributesSet.set(0);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    nameAttribute.setValue(name);
    return this;
  }

  @Override
  public void unbind(NameTextView object) {
    // The base unbind runs first, then any detach listener sees the same view.
    super.unbind(object);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "PagingViewModel_{"
        + "name_StringAttributeData=" + nameAttribute
        + "}"
        + super.toString();
  }
}
