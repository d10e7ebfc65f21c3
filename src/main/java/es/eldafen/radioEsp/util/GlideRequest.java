/*
 * Narrows the return type of every chainable method of Glide's RequestBuilder to GlideRequest, so
 * option calls can be chained without losing the subclass type. Each override forwards to the
 * superclass and casts the result. The cast relies on the superclass handing back this builder or
 * a clone of it, and a clone keeps the runtime class. Instances come from GlideRequests.as, or
 * from the copying constructor when a request switches its resource type. No state is kept here
 * beyond what RequestBuilder holds, so option order and locking follow the superclass rules.
 */
package es.eldafen.radioEsp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} that returns {@link GlideRequest} from all its builder methods.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copies the options, model and listeners of another builder while switching the resource type
   * it produces; getDownloadOnlyRequest uses it to turn any request into a File request.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts an empty request bound to a Glide instance and its RequestManager; GlideRequests.as
   * calls this for every typed request it creates.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Builds the File request behind download-only loads by copying this builder and then applying
   * the inherited DOWNLOAD_ONLY_OPTIONS; apply already returns GlideRequest, so no cast is needed
   * here.
   */
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Scales the loaded size relative to the target: for a 200x100 view, 0.5 asks for 100x50.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0.0) float sizeMultiplier) {
    return (GlideRequest)super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean flag) {
    return (GlideRequest)super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> useAnimationPool(
      boolean flag) {
    return (GlideRequest)super.useAnimationPool(flag);
  }

  /**
   * With true, the load uses only the memory and disk caches and fails instead of fetching the
   * source.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(
      boolean flag) {
    return (GlideRequest)super.onlyRetrieveFromCache(flag);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest)super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest)super.priority(priority);
  }

  /**
   * Drawable shown while the load is in progress; the int overload below takes a resource id
   * instead.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest)super.placeholder(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest)super.placeholder(resourceId);
  }

  /**
   * Shown when the model passed to load is null, before any error drawable is considered.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest)super.fallback(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest)super.fallback(resourceId);
  }

  /**
   * Shown when the load fails; overloads further down accept a model or a whole request to try
   * instead.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest)super.error(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest)super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest)super.theme(theme);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> skipMemoryCache(
      boolean skipMemoryCache) {
    return (GlideRequest)super.skipMemoryCache(skipMemoryCache);
  }

  /**
   * Loads at exactly width by height pixels instead of the target's measured size.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest)super.override(width, height);
  }

  /**
   * Same as override(size, size), giving a square request such as 64 by 64.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest)super.override(size);
  }

  /**
   * Extra key mixed into the cache key; changing it makes earlier cached results miss.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest)super.signature(signature);
  }

  /**
   * Sets a typed decoder or encoder option; through Y the compiler checks that the value's type
   * matches the Option's type parameter.
   */
  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest)super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest)super.decode(clazz);
  }

  /**
   * Format and, below, quality used when a transformed Bitmap is written to the disk cache.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> encodeFormat(
      @NonNull Bitmap.CompressFormat compressFormat) {
    return (GlideRequest)super.encodeFormat(compressFormat);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    return (GlideRequest)super.encodeQuality(quality);
  }

  /**
   * Picks the video frame at this time in microseconds, so the frame two seconds in is 2000000.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> frame(
      @IntRange(from = 0) long frameTimeMicros) {
    return (GlideRequest)super.frame(frameTimeMicros);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest)super.format(format);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest)super.disallowHardwareConfig();
  }

  /**
   * Rule for reducing the decoded size when the source is larger than the target.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> downsample(
      @NonNull DownsampleStrategy strategy) {
    return (GlideRequest)super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> timeout(int timeout) {
    return (GlideRequest)super.timeout(timeout);
  }

  /**
   * The optional transformations skip resource types that have no matching transformation, while
   * centerCrop and the other required forms make such loads fail.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest)super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest)super.centerCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest)super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest)super.fitCenter();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest)super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest)super.centerInside();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest)super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest)super.circleCrop();
  }

  /**
   * Registers this Bitmap transformation, also covering drawable types that wrap bitmaps.
   */
  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest)super.transform(transformation);
  }

  /**
   * Several transformations run in the order given, with the output of one feeding the next.
   */
  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformation) {
    return (GlideRequest)super.transform(transformation);
  }

  @Override
  @NonNull
  @Deprecated
  @CheckResult
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformation) {
    return (GlideRequest)super.transforms(transformation);
  }

  /**
   * Like transform, but skips rather than fails for resource types it cannot handle.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest)super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest)super.optionalTransform(clazz, transformation);
  }

  /**
   * Binds a transformation to one resource class only, such as GifDrawable.
   */
  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest)super.transform(clazz, transformation);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest)super.dontTransform();
  }

  /**
   * Turns off the transition and animated playback of the result.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest)super.dontAnimate();
  }

  /**
   * Freezes the options; after this, changing them without a clone is rejected unless autoClone is
   * set.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> lock() {
    return (GlideRequest)super.lock();
  }

  /**
   * Makes each later option call work on a copy, so a locked builder can be reused as a template.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> autoClone() {
    return (GlideRequest)super.autoClone();
  }

  /**
   * Merges another option set into this one; options set in requestOptions override those already
   * here.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> apply(
      @NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest)super.apply(requestOptions);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest)super.transition(transitionOptions);
  }

  /**
   * Replaces every listener with this one, and passing null removes them all, while addListener
   * below appends instead.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest)super.listener(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest)super.addListener(requestListener);
  }

  /**
   * On failure, starts a second load of this model into the same target.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Object model) {
    return (GlideRequest)super.error(model);
  }

  /**
   * Same as above, but with a fully configured request for the fallback load.
   */
  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest)super.error(errorBuilder);
  }

  /**
   * The copy's runtime class stays GlideRequest, which is what lets the cast succeed.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest)super.clone();
  }

  @Override
  @SafeVarargs
  @SuppressWarnings({"unchecked", "varargs"})
  @NonNull
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnailBuilders) {
    return (GlideRequest)super.thumbnail(thumbnailBuilders);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
    return (GlideRequest)super.thumbnail(thumbnailBuilder);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable List<RequestBuilder<TranscodeType>> thumbnailBuilders) {
    return (GlideRequest)super.thumbnail(thumbnailBuilders);
  }

  /**
   * Reuses this same request scaled by sizeMultiplier, so 0.25 yields a quarter-size thumbnail.
   */
  @Override
  @CheckResult
  @Deprecated
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideRequest)super.thumbnail(sizeMultiplier);
  }

  /**
   * Sets the source; the typed overloads below let callers pass a Bitmap, Drawable, String, Uri,
   * File, resource id, URL or bytes directly.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest)super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest)super.load(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest)super.load(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest)super.load(string);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest)super.load(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest)super.load(file);
  }

  /**
   * Takes a raw or drawable resource id; a null Integer counts as a null model.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest)super.load(resourceId);
  }

  /**
   * Deprecated; passing the URL as a String goes through load(String) instead.
   */
  @Override
  @CheckResult
  @Deprecated
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest)super.load(url);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest)super.load(model);
  }
}
