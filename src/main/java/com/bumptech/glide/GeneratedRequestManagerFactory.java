/*
 * Gives Glide's request-manager retriever a factory whose managers are GlideRequests, the type
 * that GlideApp.with casts its result to.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import es.eldafen.radioEsp.util.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Generated code to create {@link GlideRequests}
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public GlideRequests build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // All four arguments pass straight through; the cast in GlideApp.with depends on this
    // returning GlideRequests.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
