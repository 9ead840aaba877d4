/*
 * Model that drives a QuestionAnswerEpoxy view with three values: the question/answer item, a
 * collapsed flag and a click listener. Setters call onMutation, and the pre-bind and post-bind
 * hooks reject changes made after the model was added. The one-argument bind pushes all three
 * values, and unbind clears the view's listener afterwards. equals, hashCode and the two-argument
 * bind all treat the click listener only as present or absent.
 */
package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.valdetec.customer.R;
import com.valdetec.customer.checkout.model.ListState;

/**
 * Model that binds a question/answer view directly; the view itself is the bound object. bind(object, previousModel) rebinds
 * only the fields that changed.
 */
public class QuestionAnswerEpoxyModel
  extends com.airbnb.epoxy.EpoxyModel<QuestionAnswerEpoxy>
  implements com.airbnb.epoxy.GeneratedModel<QuestionAnswerEpoxy>
{

  /**
   * With these defaults the view gets a null item, collapsed false and no listener until the
   * setters run.
   */
  private ListState questionAnswer = null;
  private boolean collapsed = false;
  /**
   * Stored as a View.OnClickListener that wraps the Epoxy model listener, so the view can use it
   * directly.
   */
  private View.OnClickListener clickListener = null;
  private com.airbnb.epoxy.OnModelBoundListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onBindListener;
  private com.airbnb.epoxy.OnModelUnboundListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onUnbindListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onVisibilityChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onVisibilityStateChangedListener;

  /**
   * After bind, the bound listener runs and then the model is checked for changes, with position
   * reported on failure.
   */
  public void handlePostBind(QuestionAnswerEpoxy object, int position)
  {
    com.airbnb.epoxy.OnModelBoundListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> localM0 = onBindListener;
    if (localM0 != null) {
      localM0.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before bind, rejects setter calls made after the model was added to the controller.
   */
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder w, QuestionAnswerEpoxy object, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public QuestionAnswerEpoxyModel setId(long id)
  {
    super.id(id);
    return this;
  }

  public QuestionAnswerEpoxyModel setIdSequence(CharSequence idSequence)
  {
    super.id(idSequence);
    return this;
  }

  public void addTo(com.airbnb.epoxy.EpoxyController controller)
  {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Null is allowed and is passed to the view as null on bind.
   */
  public QuestionAnswerEpoxyModel setQuestionAnswer(ListState questionAnswer)
  {
    onMutation();
    this.questionAnswer = questionAnswer;
    return this;
  }

  public ListState getQuestionAnswer() {
    return questionAnswer;
  }

  public QuestionAnswerEpoxyModel setCollapsed(boolean collapsed) {
    onMutation();
    this.collapsed = collapsed;
    return this;
  }

  /**
   * Wraps the model listener so clicks report the model and the bound view to the caller. Null
   * clears the listener instead of wrapping it.
   */
  public QuestionAnswerEpoxyModel setClickListener(com.airbnb.epoxy.OnModelClickListener<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  protected int getDefaultLayout() {
    return R.layout.row_options_details;
  }

  public com.airbnb.epoxy.EpoxyModel id(long id) {
    return setId(id);
  }

  public String toString()
  {
    return "QuestionAnswerEpoxyModel_{questionAnswer_SupportQuestionAnswerModel=" + questionAnswer + ", collpased_Boolean=" + collapsed + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
  }

  /**
   * After the unbind listener runs, the view's click listener is set to null so a recycled view
   * does not call this model's listener.
   */
  public void unbind(QuestionAnswerEpoxy object)
  {
    super.unbind(object);
    com.airbnb.epoxy.OnModelUnboundListener localQ0 = onUnbindListener;
    if (localQ0 != null)
      localQ0.onModelUnbound(this, object);
    object.setClickListener(null);
  }

  /**
   * The click listener counts only as present or absent, which matches the hash below and the
   * check in the two-argument bind.
   */
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof QuestionAnswerEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QuestionAnswerEpoxyModel that = (QuestionAnswerEpoxyModel)o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (questionAnswer != null ? !questionAnswer.equals(that.questionAnswer) : that.questionAnswer != null) {
      return false;
    }
    if (collapsed != that.collapsed) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Mirrors equals, with collapsed and listener presence each adding 1 or 0. Example: no Epoxy
   * listeners, a null item, collapsed true and a listener set give s times 31 to the seventh plus
   * 32, where s is the base hash and int overflow wraps.
   */
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (questionAnswer != null ? questionAnswer.hashCode() : 0);
    result = 31 * result + (collapsed ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  /**
   * Full bind: pushes all three values, including nulls, after the base bind.
   */
  public void bind(QuestionAnswerEpoxy object)
  {
    super.bind(object);
    object.setQuestionAnswer(questionAnswer);
    object.setCollpased(collapsed);
    object.setClickListener(clickListener);
  }

  /**
   * Falls back to the full bind when the previous model is of another type, because there are no
   * fields to compare.
   */
  public void bind(QuestionAnswerEpoxy object, com.airbnb.epoxy.EpoxyModel previousModel)
  {
    if (!(previousModel instanceof QuestionAnswerEpoxyModel)) {
      bind(object);
      return;
    }
    QuestionAnswerEpoxyModel that = (QuestionAnswerEpoxyModel)previousModel;
    // super.bind is called here instead of this.bind, so fields that did not change are not pushed to
    // the view again.
    super.bind(object);
    if (questionAnswer != null ? !questionAnswer.equals(that.questionAnswer) : that.questionAnswer != null) {
      object.setQuestionAnswer(questionAnswer);
    }
    if (collapsed != that.collapsed) {
      object.setCollpased(collapsed);
    }
    // The listener is pushed again only when its presence changes. Replacing one non-null listener
    // with another leaves the view's existing listener in place.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }
}
