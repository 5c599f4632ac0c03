/*
 * Image view that fills itself from three kinds of source: bundled resources or named drawables
 * looked up through ImageLoader, GIFs, and remote files loaded with Glide from a URL made by
 * prepending one of the static base-URL fields to a name. The base URLs are static, so every
 * instance shares them, and they must be set before any load that uses them, because each URL is
 * built at call time. Local lookups prefer a "_night" variant when NightModeManager reports night
 * mode. A drawable found by name is kept in placeholder and reused as the placeholder, error and
 * fallback image by later URL loads on the same instance.
 */
package com.yz.fastimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;

import transform.CornerTransform;
import transform.GrayscaleTransform;

import app.strings.NightModeManager;
import app.strings.TablePrefixer;

import com.android.twines.R;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

public class FastImageView extends RoundedImageView {

    public static final int DEFAULT_CORNER_RADIUS = 8;
    /**
     * Sentinel meaning no scaleTypeFast value was given in XML.
     */
    public static final int NOT_SET = -1;

    /**
     * Base URLs shared by all instances; setImageUrl and setRoundedImageUrl prepend
     * steadyImageUrl, the header and subscription methods steadyImageHeaderUrl, setFileUrl and
     * setImageHomeAvatarUrl steadyFileUrl, setAvatarFrameUrl steadyAppResourceUrl.
     */
    public static String steadyAppResourceUrl = "";
    public static String steadyImageHeaderUrl = "";
    public static String steadyImageMoodStatusUrl = "";
    public static String steadyImageUrl = "";
    public static String steadyFileUrl = "";

    public static String getSteadyImageUrl() {
        return steadyImageUrl;
    }

    public static void setSteadyAppResourceUrl(String steadyAppResourceUrl) {
        FastImageView.steadyAppResourceUrl = steadyAppResourceUrl;
    }

    public static void setSteadyFileUrl(String steadyFileUrl) {
        FastImageView.steadyFileUrl = steadyFileUrl;
    }

    public static void setSteadyImageHeaderUrl(String steadyImageHeaderUrl) {
        FastImageView.steadyImageHeaderUrl = steadyImageHeaderUrl;
    }

    public static void setSteadyImageMoodStatusUrl(String steadyImageMoodStatusUrl) {
        FastImageView.steadyImageMoodStatusUrl = steadyImageMoodStatusUrl;
    }

    public static void setSteadyImageUrl(String steadyImageUrl) {
        FastImageView.steadyImageUrl = steadyImageUrl;
    }

    /**
     * Sentinel color: the constructor falls back to it when tintColor is missing, and setTintColor
     * ignores it, so no color filter is set unless a different color is given.
     */
    public int defaultTintColor = 0x654321;
    /**
     * Last drawable resolved by name in applyImageSource or applyGiftSource; null until then, and
     * used as placeholder, error and fallback by the URL loaders that reference it.
     */
    public Drawable placeholder;

    public int scaleTypeFast = NOT_SET;

    /**
     * Center-crop options shared by this instance's avatar loads.
     */
    public final RequestOptions glideOptions = new RequestOptions().centerCrop();
    // Loads a posted drawable (what == 1) once the view is attached.
    public final Handler reloadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Messages that arrive after the view has left the window are dropped instead of
                // starting a load.
                if (!isAttachedToWindow()) return;
                com.bumptech.glide.Glide.with(getContext())
                        .load((Drawable) msg.obj)
                        .into(FastImageView.this);
            }
        }
    };

    public FastImageView(Context context) {
        this(context, null);
    }

    public FastImageView(Context context,
                         AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastImageView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedAttrs =
                context.obtainStyledAttributes(attrs,
                        R.styleable.FastImageView);

        // Stays NOT_SET when the attribute is absent.
        scaleTypeFast = typedAttrs.getInt(R.styleable.FastImageView_scaleTypeFast, scaleTypeFast);

        String imageName = typedAttrs.getString(R.styleable.FastImageView_defaultImageName);
        // Runs even when the attribute is absent; an empty or null name clears the image with
        // resource id 0.
        applyImageSource(context, imageName);

        String gift = typedAttrs.getString(R.styleable.FastImageView_imageName);
        // Applied after the default name, so it replaces it. When the attribute is absent or
        // empty, the default image is kept.
        if (!TextUtils.isEmpty(gift)) {
            applyImageSource(context, gift);
        }

        // Read after the name lookups above, so a drawable they stored in placeholder is shown
        // while this URL loads and if it fails.
        String imageUrl = typedAttrs.getString(R.styleable.FastImageView_imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            setImageUrl(imageUrl);
        }

        // Without the attribute getColor returns defaultTintColor, which setTintColor then
        // ignores.
        int tintColor = typedAttrs.getColor(R.styleable.FastImageView_tintColor, defaultTintColor);
        setTintColor(tintColor);

        // Recycled only after every attribute has been read.
        typedAttrs.recycle();
    }

    /**
     * Converts with the display density and truncates: 2 dp at density 2.625 is 5.25 px, returned
     * as 5.
     */
    public final int dpToPx(final Context context, final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources()
                        .getDisplayMetrics());
    }

    /**
     * Same resolution order as applyImageSource, but the named-drawable step uses
     * ImageLoader.getDrawableByName, and an empty name must be handled by the caller, as setGift
     * does.
     */
    public final void applyGiftSource(Context context, String gift) {
        // The resource name is the given name with every ".png" and ".xml" removed, e.g.
        // "rose.png" becomes "rose"; a positive id counts as found.
        int drawableResId = ImageLoader.getResourceId(gift.replace(".png", "")
                .replace(".xml", ""));

        if (drawableResId > 0) {
            // In night mode prefer the "_night" variant of the resource
            if (context != null && NightModeManager.isNightMode(context)) {
                String[] split = gift.split("\\.");
                // Only names with exactly one dot get a night lookup. Other names use the plain
                // resource.
                if (split.length == 2) {
                    // For "rose.png" the split gives ["rose", "png"], so the night lookup asks for
                    // "rose_night" and uses "rose" when that id is not positive.
                    String firstName = split[0];

                    int drawableResIdNight = ImageLoader.getResourceId((firstName + "_night")
                            .replace(".png", "")
                            .replace(".xml", ""));

                    if (drawableResIdNight > 0) {
                        setImageResource(drawableResIdNight);
                    } else {
                        setImageResource(drawableResId);
                    }
                } else {
                    setImageResource(drawableResId);
                }
            } else {
                setImageResource(drawableResId);
            }
        } else {
            // Names not found as resources but ending in .gif, in any letter case, are handed to
            // Glide as GIF models.
            if (gift.toLowerCase().endsWith(".gif")) {
                com.bumptech.glide.Glide.with(this)
                        .asGif()
                        .load(gift)
                        .into(this);
            } else {
                Drawable drawable = null;

                if (context != null && NightModeManager.isNightMode(context)) {
                    String[] split = gift.split("\\.");
                    if (split.length == 2) {
                        String firstName = split[0];
                        String lastName = split[1];

                        // E.g. "rose.png" becomes "rose_night.png"; when no drawable has that
                        // name, the plain name is tried.
                        String newName = firstName + "_night" + "." + lastName;

                        drawable = ImageLoader.getDrawableByName(newName);

                        if (drawable == null) {
                            drawable = ImageLoader.getDrawableByName(gift);
                        }
                    } else {
                        drawable = ImageLoader.getDrawableByName(gift);
                    }
                } else {
                    drawable = ImageLoader.getDrawableByName(gift);
                }

                // A name that resolves to nothing leaves both the current image and placeholder
                // unchanged.
                if (drawable != null) {
                    placeholder = drawable;

                    setImageDrawable(drawable);
                }
            }
        }
    }

    /**
     * Resolves a local image name: a positive resource id wins, then a GIF load for .gif names,
     * then a drawable looked up by name; in night mode each local step tries the "_night" variant
     * first.
     */
    public void applyImageSource(Context context, String imageName) {
        if (TextUtils.isEmpty(imageName)) {
            setImageResource(0);
        } else {
            int drawableResId = ImageLoader.getResourceId(imageName.replace(".png", "")
                    .replace(".xml", ""));

            if (drawableResId > 0) {
                // In night mode prefer the "_night" variant of the resource
                if (context != null && NightModeManager.isNightMode(context)) {
                    String[] split = imageName.split("\\.");
                    // Names with no dot or with several dots skip the night variant and use the
                    // plain resource.
                    if (split.length == 2) {
                        String firstName = split[0];

                        int drawableResIdNight =
                                ImageLoader.getResourceId((firstName + "_night")
                                        .replace(".png", "")
                                        .replace(".xml", ""));

                        if (drawableResIdNight > 0) {
                            setImageResource(drawableResIdNight);
                        } else {
                            setImageResource(drawableResId);
                        }
                    } else {
                        setImageResource(drawableResId);
                    }
                } else {
                    setImageResource(drawableResId);
                }
            } else {
                if (imageName.toLowerCase().endsWith(".gif")) {
                    com.bumptech.glide.Glide.with(this)
                            .asGif()
                            .load(imageName)
                            .into(this);
                } else {
                    Drawable drawable = null;

                    if (context != null && NightModeManager.isNightMode(context)) {
                        String[] split = imageName.split("\\.");
                        if (split.length == 2) {
                            String firstName = split[0];
                            String lastName = split[1];

                            String newName = firstName + "_night" + "." + lastName;

                            // For "sun.png" this asks for "sun_night.png" first, then "sun.png".
                            drawable = ImageLoader.getDrawable(newName);

                            if (drawable == null) {
                                drawable = ImageLoader.getDrawable(imageName);
                            }
                        } else {
                            drawable = ImageLoader.getDrawable(imageName);
                        }
                    } else {
                        drawable = ImageLoader.getDrawable(imageName);
                    }

                    // The drawable also becomes placeholder for later URL loads; a miss keeps the
                    // previous image.
                    if (drawable != null) {
                        placeholder = drawable;

                        setImageDrawable(drawable);
                    }
                }
            }
        }
    }

    /**
     * Same as setImageHeaderUrl except that Glide is bound to the caller's context instead of the
     * view's.
     */
    public void loadHeaderImage(String imageName, Context context) {
        if (TextUtils.isEmpty(imageName)) {
            setImageResource(R.drawable.default_avatar);
        } else {
            // The name passes through TablePrefixer before the header base URL is prepended.
            String fixedFileName = TablePrefixer.INSTANCE.addTablePrefix(imageName);
            String url = steadyImageHeaderUrl + fixedFileName;

            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .fallback(R.drawable.default_avatar)
                    .apply(glideOptions)
                    .into(this);
        }
    }

    /**
     * Builds fresh options on each call, so the shared glideOptions stay untouched.
     */
    public void setImageWithScaleType(String url,
                                      ImageView.ScaleType scaleType) {
        RequestOptions options = new RequestOptions();
        switch (scaleType) {
            // Any scale type other than FIT_CENTER and CENTER_INSIDE, including CENTER_CROP and
            // FIT_XY, gets a center crop; a null scaleType throws NullPointerException at the
            // switch.
            default:
                options.transform(new CenterCrop());
                break;
            case FIT_CENTER:
                options.transform(new FitCenter());
                break;
            case CENTER_INSIDE:
                options.transform(new CenterInside());
                break;
        }
        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .apply(options)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(this);
    }

    /**
     * An empty name shows placeholder directly, which is still null if no name lookup has stored a
     * drawable yet.
     */
    public void setAvatarFrameUrl(String avatarFrameName) {
        if (TextUtils.isEmpty(avatarFrameName)) {
            setImageDrawable(placeholder);
        } else {
            String url = steadyAppResourceUrl + avatarFrameName;

            com.bumptech.glide.Glide.with(getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
                    .into(this);
        }
    }

    public void setBackendNoticeImageUrl(String imageUrl) {
        // Corner sizes are given in dp and converted on each call, e.g. at density 3.0 the 12 dp
        // argument becomes 36 px.
        CornerTransform transformation = new CornerTransform(dpToPx(getContext(), 2), dpToPx(getContext(), 12), 0, 0);
        transformation.setCorners(true,
                true,
                false,
                false);

        String url = steadyImageUrl + imageUrl;

        // MultiTransformation applies CenterCrop first, so the corner transform works on the
        // already cropped bitmap.
        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), transformation)))
                .fallback(placeholder)
                .into(this);
    }

    /**
     * Falls back to the subscription avatar for an empty name, while loading, and on a failed or
     * null model; unlike setImageHeaderUrl, the name is not passed through TablePrefixer.
     */
    public void setChannelImageHeaderUrl(String imageName) {
        if (TextUtils.isEmpty(imageName)) {
            setImageResource(R.drawable.subscription_avatar);
        } else {
            String url = steadyImageHeaderUrl + imageName;

            com.bumptech.glide.Glide.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.subscription_avatar)
                    .error(R.drawable.subscription_avatar)
                    .fallback(R.drawable.subscription_avatar)
                    .apply(glideOptions)
                    .into(this);
        }
    }

    public void setFileUrl(String imageName) {
        String url = steadyFileUrl + imageName;

        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(this);
    }

    /**
     * An empty or null name clears the image; any other name follows applyGiftSource.
     */
    public void setGift(String gift) {
        if (TextUtils.isEmpty(gift)) {
            setImageResource(0);
        } else {
            applyGiftSource(getContext(), gift);
        }
    }

    /**
     * No empty-name branch; placeholder, error and fallback all use the group default avatar.
     */
    public void setGroupImageHeaderUrl(String imageName) {
        com.bumptech.glide.Glide.with(getContext())
                .load(steadyImageHeaderUrl + imageName)
                .placeholder(R.drawable.group_default_avatar)
                .error(R.drawable.group_default_avatar)
                .fallback(R.drawable.group_default_avatar)
                .apply(glideOptions)
                .into(this);
    }

    public void setImage(String imageName) {
        applyImageSource(getContext(), imageName);
    }

    public void setImageHeaderPath(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            setImageResource(R.drawable.default_avatar);
        } else {
            com.bumptech.glide.Glide.with(getContext())
                    .load(imagePath)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .fallback(R.drawable.default_avatar)
                    .apply(glideOptions)
                    .into(this);
        }
    }

    public void setImageHeaderUrl(String imageName) {
        if (TextUtils.isEmpty(imageName)) {
            setImageResource(R.drawable.default_avatar);
        } else {
            String fixedFileName = TablePrefixer.INSTANCE.addTablePrefix(imageName);
            String url = steadyImageHeaderUrl + fixedFileName;

            com.bumptech.glide.Glide.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .fallback(R.drawable.default_avatar)
                    .apply(glideOptions)
                    .into(this);
        }
    }

    /**
     * GrayscaleTransform desaturates only the loaded avatar; Glide shows the default avatar
     * untransformed as placeholder, error or fallback.
     */
    public void setImageHeaderUrlGray(String imageName) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .fallback(R.drawable.default_avatar)
                .transform(new GrayscaleTransform());

        com.bumptech.glide.Glide.with(getContext())
                .load(steadyImageHeaderUrl + imageName)
                .apply(options)
                .into(this);
    }

    /**
     * Uses the file base URL and sets no placeholder, error or fallback image.
     */
    public void setImageHomeAvatarUrl(String avatarUrl) {
        com.bumptech.glide.Glide.with(getContext())
                .load(steadyFileUrl + avatarUrl)
                .into(this);
    }

    public void setImageMoodStatusUrl(String url) {
        url = steadyImageMoodStatusUrl + url;

        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(this);
    }

    /**
     * Loads the path as given, with no base URL prepended.
     */
    public void setImagePath(String imagePath) {
        com.bumptech.glide.Glide.with(getContext())
                .load(imagePath)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(this);
    }

    /**
     * The name is appended to steadyImageUrl, and the current placeholder covers loading, failure
     * and a null model.
     */
    public void setImageUrl(String imageUrl) {
        String url = steadyImageUrl + imageUrl;

        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(this);
    }

    public void setSubscriptionImageHeaderUrl(String imageName) {
        if (TextUtils.isEmpty(imageName)) {
            setImageResource(R.drawable.subscription_avatar);
        } else {
            String url = steadyImageHeaderUrl + imageName;

            com.bumptech.glide.Glide.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.subscription_avatar)
                    .error(R.drawable.subscription_avatar)
                    .fallback(R.drawable.subscription_avatar)
                    .apply(glideOptions)
                    .into(this);
        }
    }

    /**
     * Only a color different from defaultTintColor is applied; passing defaultTintColor leaves any
     * existing filter in place.
     */
    public void setTintColor(int tintColor) {
        if (tintColor == defaultTintColor) return;

        setColorFilter(tintColor);
    }

    /**
     * RequestOptions.bitmapTransform builds options that hold only this corner transform, so
     * unlike setBackendNoticeImageUrl no center crop runs first.
     */
    public void setRoundedImageUrl(String imageUrl, int radius) {
        CornerTransform transformation = new CornerTransform(radius);
        transformation.setCorners(true,
                true,
                false,
                false);

        String url = steadyImageUrl + imageUrl;

        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(this);
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input, drawn through a zero-saturation
     * color matrix; the input bitmap is only read.
     */
    public final Bitmap toGrayscale(Bitmap bitmap) {
        int height = bitmap.getHeight();

        Bitmap bmpGrayScale = Bitmap.createBitmap(bitmap.getWidth(),
                height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpGrayScale);

        Paint paint = new Paint();

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

        paint.setColorFilter(filter);

        canvas.drawBitmap(bitmap, 0, 0, paint);

        return bmpGrayScale;
    }

}
