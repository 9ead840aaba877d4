/*
 * Gives a search heading model its own row layout and the SearchLabelModelBuilder setters. Key and
 * title calls are forwarded to setKeyText and setTitleText, which change the id or title inherited
 * from SearchHeadingModel. A fresh SearchHeadingHolder is made for each row. equals and hashCode
 * add the title and the inherited clickListener, compared by value, to the listener-presence
 * checks. addTo records that state, and handlePreBind and handlePostBind check that it has not
 * changed.
 */
package com.valdetec.customer.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valdetec.customer.R;

public class StickyOrderHeadingModel extends SearchHeadingModel implements GeneratedModel<SearchHeadingModel.SearchHeadingHolder>, SearchLabelModelBuilder {
  private OnModelBoundListener<StickyOrderHeadingModel, SearchHeadingModel.SearchHeadingHolder> boundListener;

  private OnModelUnboundListener<StickyOrderHeadingModel, SearchHeadingModel.SearchHeadingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<StickyOrderHeadingModel, SearchHeadingModel.SearchHeadingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<StickyOrderHeadingModel, SearchHeadingModel.SearchHeadingHolder> visibilityChangedListener;

  public StickyOrderHeadingModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the recorded state belongs to a model already in the controller.
    addWithDebugValidation(controller);
  }

  // A layout of its own: its rows hold a SearchHeadingHolder, and the view pool that the app's lists
  // share hands rows on by layout, so SearchLabelModel's rows (bound as the view) can't take them.
  @Override
  protected int getDefaultLayout() {
    return R.layout.row_order_heading;
  }

  public StickyOrderHeadingModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public SearchLabelModelBuilder setKey(CharSequence key) {
    // The builder interface must return SearchLabelModelBuilder, so the work is done in
    // setKeyText, which also offers a version typed as this class.
    setKeyText(key);
    return this;
  }

  public StickyOrderHeadingModel setKeyText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StickyOrderHeadingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StickyOrderHeadingModel that = (StickyOrderHeadingModel) o;
    // Like the other models, listener fields count only as set or unset.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Unlike the listener fields, clickListener is compared with equals, so two distinct listener
    // objects make the models unequal unless their class defines equality.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  public StickyOrderHeadingModel setTitleText(String title) {
    // onMutation comes before the title changes, so Epoxy can check the change first.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public String toString() {
    return "StickyOrderHeadingHolder_{" +
        "title=" + title +
        "}" + super.toString();
  }

  @Override
  public void unbind(SearchHeadingModel.SearchHeadingHolder object) {
    super.unbind(object);
    // The unbound listener, if any, is told after the base unbind has run.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected SearchHeadingModel.SearchHeadingHolder createNewHolder() {
    // Each row gets its own holder, of the type that SearchHeadingModel binds.
    return new SearchHeadingModel.SearchHeadingHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      SearchHeadingModel.SearchHeadingHolder object, int position) {
    // This fails with the given message if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SearchHeadingModel.SearchHeadingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a change made inside that listener is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // The clickListener and title hashes are mixed in by value, matching how equals compares them.
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public SearchLabelModelBuilder setTitle(String stringAttributeData) {
    // This forwards to setTitleText, so the title change still passes through onMutation.
    setTitleText(stringAttributeData);
    return this;
  }
}
