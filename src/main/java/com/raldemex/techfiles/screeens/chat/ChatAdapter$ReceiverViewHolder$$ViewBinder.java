/*
 * Connects a ChatAdapter.ReceiverViewHolder to its row through ButterKnife: bind creates an
 * InnerUnbinder that finds the received text and time views by id and stores them in the holder.
 * unbind sets both fields and its target to null, and calling it twice throws
 * IllegalStateException.
 */
package com.raldemex.techfiles.screeens.chat;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ChatAdapter$ReceiverViewHolder$$ViewBinder<T extends ChatAdapter.ReceiverViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatAdapter.ReceiverViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups throw if item_chat_receiver lacks these ids or they are not TextViews.
      target.tvReceivedMessage = finder.findRequiredViewAsType(source, R.id.tvReceivedMessage, "field 'tvReceivedMessage'", TextView.class);
      target.tvReceivedMessageTime = finder.findRequiredViewAsType(source, R.id.tvReceivedMessageTime, "field 'tvReceivedMessageTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvReceivedMessage = null;
      target.tvReceivedMessageTime = null;

      this.target = null;
    }
  }
}
