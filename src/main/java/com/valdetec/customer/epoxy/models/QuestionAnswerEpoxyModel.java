package com.valdetec.customer.epoxy.models;

import android.view.View;

import com.valdetec.customer.R;
import com.valdetec.customer.checkout.model.ListState;

/**
 * Model that binds a question/answer view directly; the view itself is the bound object. H rebinds
 * only the fields that changed.
 */
public class QuestionAnswerEpoxyModel
  extends com.airbnb.epoxy.u<QuestionAnswerEpoxy>
  implements com.airbnb.epoxy.x<QuestionAnswerEpoxy>
{

  private ListState questionAnswer = null;
  private boolean collapsed = false;
  private View.OnClickListener clickListener = null;
  private com.airbnb.epoxy.m0<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onBindListener;
  private com.airbnb.epoxy.q0<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onUnbindListener;
  private com.airbnb.epoxy.r0<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onVisibilityStateChangedListener;
  private com.airbnb.epoxy.s0<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> onVisibilityChangedListener;

  public void l(QuestionAnswerEpoxy object, int position)
  {
    com.airbnb.epoxy.m0<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> localM0 = onBindListener;
    if (localM0 != null) {
      localM0.a(this, object, position);
    }
    e0("The model was changed during the bind call.", position);
  }

  public void z(com.airbnb.epoxy.w w, QuestionAnswerEpoxy object, int position)
  {
    e0("The model was changed between being added to the controller and being bound.", position);
  }

  public QuestionAnswerEpoxyModel setId(long id)
  {
    super.R(id);
    return this;
  }

  public QuestionAnswerEpoxyModel setIdSequence(CharSequence idSequence)
  {
    super.S(idSequence);
    return this;
  }

  public void E(com.airbnb.epoxy.p controller)
  {
    super.E(controller);
    F(controller);
  }

  public QuestionAnswerEpoxyModel setQuestionAnswer(ListState questionAnswer)
  {
    X();
    this.questionAnswer = questionAnswer;
    return this;
  }

  public ListState getQuestionAnswer() {
    return questionAnswer;
  }

  public QuestionAnswerEpoxyModel setCollapsed(boolean collapsed) {
    X();
    this.collapsed = collapsed;
    return this;
  }

  public QuestionAnswerEpoxyModel setClickListener(com.airbnb.epoxy.o0<QuestionAnswerEpoxyModel, QuestionAnswerEpoxy> clickListener) {
    X();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Non-null listeners are wrapped before storing; passing null clears the listener.
      this.clickListener = new com.airbnb.epoxy.z0<>(clickListener);
    }
    return this;
  }

  protected int K() {
    return R.layout.row_options_details;
  }

  public com.airbnb.epoxy.u R(long id) {
    return setId(id);
  }

  public String toString()
  {
    return "QuestionAnswerEpoxyModel_{questionAnswer_SupportQuestionAnswerModel=" + questionAnswer + ", collpased_Boolean=" + collapsed + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
  }

  public void d0(QuestionAnswerEpoxy object)
  {
    super.d0(object);
    com.airbnb.epoxy.q0 localQ0 = onUnbindListener;
    if (localQ0 != null)
      localQ0.a(this, object);
    // Clearing the listener on unbind stops a recycled view from firing the previous model's click
    // handler.
    object.setClickListener(null);
  }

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
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if (questionAnswer != null ? !questionAnswer.equals(that.questionAnswer) : that.questionAnswer != null) {
      return false;
    }
    if (collapsed != that.collapsed) {
      return false;
    }
    // clickListener compares only by presence. Every set stores a new wrapper, so comparing by
    // identity would make each rebuilt model unequal.
    return (clickListener == null) == (that.clickListener == null);
  }

  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (questionAnswer != null ? questionAnswer.hashCode() : 0);
    result = 31 * result + (collapsed ? 1 : 0);
    // Matches equals: the listener adds 0 or 1 by presence only.
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  public void G(QuestionAnswerEpoxy object)
  {
    super.G(object);
    object.setQuestionAnswer(questionAnswer);
    object.setCollpased(collapsed);
    object.setClickListener(clickListener);
  }

  /**
   * If the previous model is another type, nothing can be diffed, so a full bind runs.
   */
  public void H(QuestionAnswerEpoxy object, com.airbnb.epoxy.u previousModel)
  {
    if (!(previousModel instanceof QuestionAnswerEpoxyModel)) {
      G(object);
      return;
    }
    QuestionAnswerEpoxyModel that = (QuestionAnswerEpoxyModel)previousModel;
    // super.G is called here instead of this.G, so fields that did not change are not pushed to
    // the view again.
    super.G(object);
    if (questionAnswer != null ? !questionAnswer.equals(that.questionAnswer) : that.questionAnswer != null) {
      object.setQuestionAnswer(questionAnswer);
    }
    if (collapsed != that.collapsed) {
      object.setCollpased(collapsed);
    }
    // Only a change between set and unset reaches the view. Replacing one listener with another
    // keeps the view's current listener.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }
}
