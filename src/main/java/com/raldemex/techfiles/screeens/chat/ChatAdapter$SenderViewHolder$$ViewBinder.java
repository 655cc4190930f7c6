/*
 * Connects a ChatAdapter.SenderViewHolder to its row through ButterKnife: bind creates an
 * InnerUnbinder that finds the sent text and time views by id and assigns them to the holder.
 * unbind sets both fields and its target to null, and a repeated call throws
 * IllegalStateException.
 */
package com.raldemex.techfiles.screeens.chat;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ChatAdapter$SenderViewHolder$$ViewBinder<T extends ChatAdapter.SenderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatAdapter.SenderViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups fail fast if the sender layout lacks these ids or they are not TextViews.
      target.tvSentMessage = finder.findRequiredViewAsType(source, R.id.tvSentMessage, "field 'tvSentMessage'", TextView.class);
      target.tvSentMessageTime = finder.findRequiredViewAsType(source, R.id.tvSentMessageTime, "field 'tvSentMessageTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSentMessage = null;
      target.tvSentMessageTime = null;

      this.target = null;
    }
  }
}
