/*
 * Connects the view fields of EditSubQuestionAdapter.ViewHolder to the views in its item layout,
 * and later clears them. bind creates an InnerUnbinder, whose constructor looks up each field by
 * resource id through the Finder. unbind sets every one of those fields back to null. A holder's
 * fields are therefore usable only between the two calls.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class EditSubQuestionAdapter$ViewHolder$$ViewBinder<T extends EditSubQuestionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups happen eagerly inside the InnerUnbinder constructor, so all ten fields are set
    // by the time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditSubQuestionAdapter.ViewHolder> implements Unbinder {
    /**
     * Keeps the bound holder until unbind runs; a null value afterwards marks the bindings as
     * already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from source or the view is not of the
      // given class. The quoted string names the field for that failure.
      target.tvAnsOptionsQuestion = finder.findRequiredViewAsType(source, R.id.tvAnsOptionsQuestion, "field 'tvAnsOptionsQuestion'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvOldAnswerRemark = finder.findRequiredViewAsType(source, R.id.tvOldAnswerRemark, "field 'tvOldAnswerRemark'", TextView.class);
      target.imgCard = finder.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", CardView.class);
      target.imgAnswerImage = finder.findRequiredViewAsType(source, R.id.imgAnswerImage, "field 'imgAnswerImage'", ImageView.class);
      // The resource id imageLayout fills the field horizontalScrollView, so the id and the field
      // name differ here.
      target.horizontalScrollView = finder.findRequiredViewAsType(source, R.id.imageLayout, "field 'horizontalScrollView'", HorizontalScrollView.class);
      target.ivEditImage = finder.findRequiredViewAsType(source, R.id.ivEditImage, "field 'ivEditImage'", ImageView.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
      target.ivRemoveImage = finder.findRequiredViewAsType(source, R.id.ivRemoveImage, "field 'ivRemoveImage'", AppCompatImageView.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading target into a local and checking it makes a second unbind call throw instead of
      // nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAnsOptionsQuestion = null;
      target.tvAnswer = null;
      target.tvOldAnswerRemark = null;
      target.imgCard = null;
      target.imgAnswerImage = null;
      target.horizontalScrollView = null;
      target.ivEditImage = null;
      target.ivImage = null;
      target.ivRemoveImage = null;
      target.llAnsContainer = null;

      // Dropping the reference releases the holder and arms the check above.
      this.target = null;
    }
  }
}
