/*
 * Connects a ChatAdapter.ImageViewHolder to its row through ButterKnife: bind creates an
 * InnerUnbinder whose constructor looks up the attachment image and time views by id and stores
 * them in the holder's fields. unbind sets those fields and its own target to null, and a second
 * unbind throws.
 */
package com.raldemex.techfiles.screeens.chat;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ChatAdapter$ImageViewHolder$$ViewBinder<T extends ChatAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the row or has another view type,
      // so both image row layouts must contain these ids.
      target.ivAttachImage = finder.findRequiredViewAsType(source, R.id.ivAttachImage, "field 'ivAttachImage'", ImageView.class);
      target.tvMessageTime = finder.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A target that is already null means unbind has run before.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAttachImage = null;
      target.tvMessageTime = null;

      this.target = null;
    }
  }
}
