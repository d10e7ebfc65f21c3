/*
 * Hands out GlideRequest builders instead of plain RequestBuilder ones, so app code reaches the
 * subclass without casting. as() is the single place a GlideRequest is created here. The other
 * typed entry points forward to the superclass and cast, relying on it building them through as().
 * Default options stored here are forced into GlideOptions by setRequestOptions, and the
 * default-option methods are synchronized on this manager.
 */
package es.eldafen.radioEsp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The {@link RequestManager} that returns {@link GlideRequest} instances.
 */
public class GlideRequests extends RequestManager {
  /**
   * Ties the manager to a lifecycle so its requests pause, resume and clear with it; the tree node
   * links it to the managers of nested fragments.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Passes this manager's Glide instance and context, so the request is built against them and
    // owned by this manager.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * Merges requestOptions into the current defaults, whereas setDefaultRequestOptions below
   * replaces them outright; both hold this instance's lock while changing the defaults.
   */
  @Override
  @NonNull
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    return (GlideRequests)super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    return (GlideRequests)super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * Clears this manager's requests when its lifecycle stops, not only when it is destroyed.
   */
  @Override
  @NonNull
  public synchronized GlideRequests clearOnStop() {
    return (GlideRequests)super.clearOnStop();
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public GlideRequests addDefaultRequestListener(
      @NonNull RequestListener<Object> requestListener) {
    return (GlideRequests)super.addDefaultRequestListener(requestListener);
  }

  /**
   * Typed entry points for Bitmap, animated GIF and Drawable results; the load overloads below all
   * produce Drawable requests.
   */
  @Override
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest)super.asBitmap();
  }

  @Override
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest)super.asGif();
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest)super.asDrawable();
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest)super.load(bitmap);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest)super.load(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest)super.load(string);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest)super.load(uri);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest)super.load(file);
  }

  @SuppressWarnings("deprecation") // Public API
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(
      @RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest)super.load(resourceId);
  }

  @Override
  @NonNull
  @Deprecated
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest)super.load(url);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest)super.load(model);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest)super.load(model);
  }

  /**
   * File requests hand back the cached source file rather than a decoded image.
   */
  @Override
  @NonNull
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest)super.downloadOnly();
  }

  @Override
  @NonNull
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest)super.download(model);
  }

  @Override
  @NonNull
  public GlideRequest<File> asFile() {
    return (GlideRequest)super.asFile();
  }

  // Wraps plain RequestOptions into GlideOptions
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // An instance that is already GlideOptions is kept as it is; any other is copied onto a fresh
    // GlideOptions, so the stored defaults always have that type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
