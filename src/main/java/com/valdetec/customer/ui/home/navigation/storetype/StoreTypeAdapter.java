/*
 * Binds a list of collection store types to RecyclerView rows, each with a name and a Cloudinary
 * image, and routes a tap on the image to the listener by the type's coming-soon flag. Each bind
 * builds a Cloudinary URL from the adapter's shared transformation. It then makes a placeholder
 * drawable on an io thread and, back on the main thread, has Glide load the URL over that
 * placeholder. A row's pending placeholder task is held both in its view holder and in a shared
 * CompositeDisposable. A rebind drops the holder's old task, and detaching from the RecyclerView
 * clears them all.
 */
package com.valdetec.customer.ui.home.navigation.storetype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloudinary.android.MediaManager;
import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery;
import com.valdetec.customer.R;
import com.valdetec.customer.utils.PlaceholderCache;
import com.valdetec.customer.utils.ViewUtils2;

import com.cloudinary.Transformation;
import com.cloudinary.Url;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class StoreTypeAdapter
extends RecyclerView.Adapter<StoreTypeAdapter.StoreTypeViewHolder> {
    private final Context context;
    /**
     * Scaled from 25 and 16 by ViewUtils2 once, at construction. It also serves as thumbnailSize,
     * and both go to the placeholder cache.
     */
    private final int imageSize;
    private final List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> itemList;
    private final StoreTypeListener listener;
    /**
     * Holds each row's pending placeholder task until it is replaced on rebind or cleared on
     * detach.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * One Transformation object shared by every bind; each bind sets its dpr, width and crop again
     * before putting it into the URL.
     */
    private final Transformation<? extends Transformation<?>> transformations;
    private final int thumbnailSize;

    public StoreTypeAdapter(Context context, List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> itemList, StoreTypeListener mListner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(mListner, "mListner");
        this.context = context;
        this.itemList = itemList;
        this.listener = mListner;
        this.imageSize = ViewUtils2.getScaledSize((int)25, (int)16, (Context)context);
        this.thumbnailSize = this.imageSize;
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        this.transformations = new Transformation();
    }

    public final StoreTypeListener getListener() {
        return this.listener;
    }

    /**
     * Sets the title and the click handler, then starts the image load for the row at position. A
     * null store type gives a null title and no image.
     */
    @Override
    public void onBindViewHolder(final StoreTypeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView titleView = holder.getTitleView();
        GetAllStoreTypeOfCollectionQuery.StoreType storeType = this.itemList.get(position).getStoreType();
        String image = null;
        titleView.setText(storeType != null ? storeType.getName() : null);
        // Each click reads the item again using the position captured at bind time, not the
        // holder's current position.
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GetAllStoreTypeOfCollectionQuery.StoreType clickedType = itemList.get(position).getStoreType();
                Boolean isEmpty;
                if (clickedType != null) {
                    isEmpty = clickedType.getComingSoon();
                } else {
                    isEmpty = null;
                }
                // With no store type, or no coming-soon value, the click does nothing.
                if (isEmpty == null) {
                    return;
                }
                // Coming-soon types call onComingSoonSelected without the item.
                if (!isEmpty) {
                    getListener().onStoreTypeSelected(itemList.get(position));
                } else {
                    getListener().onComingSoonSelected();
                }
            }
        });
        // The cross-fade factory is built on each bind and captured by the Glide request made in
        // the subscriber below.
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder crossFadeBuilder = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        crossFadeBuilder.setCrossFadeEnabled(true);
        final com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFadeFactory = crossFadeBuilder.build();
        new com.cloudinary.Cloudinary("cloudinary://@CLOUD_NAME");
        // Because this is the adapter's field, the setters below change the same object for every
        // row. Their values come only from the context, so each bind writes the same values.
        Transformation transformation = this.transformations;
        transformation.dpr(ViewUtils2.getImageDimension(this.context));
        transformation.width(ViewUtils2.getScaledSize(25, 16, this.context));
        transformation.dpr(ViewUtils2.getImageDimension(this.context));
        transformation.crop("fill");
        Url urlBuilder = MediaManager.get().url();
        // The image public id is read from the current item; it stays null when the store type is
        // null.
        GetAllStoreTypeOfCollectionQuery.StoreType imageType = this.itemList.get(position).getStoreType();
        if (imageType != null) {
            image = imageType.getImage();
        }
        // A recycled holder may still have a task from its earlier position. Removing it from the
        // composite also disposes it, so its result can no longer load an old image into this
        // view.
        if (holder.placeholderTask != null) {
            this.compositeDisposable.remove(holder.placeholderTask);
            holder.placeholderTask = null;
        }
        // With no image, the view's Glide request is cleared and the method returns before a URL
        // is built, so the previous row's image is not left showing.
        if (image == null) {
            com.bumptech.glide.Glide.with(context).clear(holder.getImageView());
            return;
        }
        urlBuilder.publicId(image);
        urlBuilder.transformation(this.transformations);
        // generate() renders the public id and the transformation into the final URL string
        // captured by the subscriber.
        final String imageUrl = urlBuilder.generate().toString();
        // The placeholder drawable is built off the main thread, then Glide loads the image over it.
        holder.placeholderTask = Single.fromCallable(new Callable<Drawable>() {
            @Override
            public final Drawable call() {
                // Runs on the io scheduler; the drawable is imageSize by thumbnailSize, with 8
                // passed as the last argument.
                return PlaceholderCache.Companion.getPlaceholder(context, imageSize, thumbnailSize, 8);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Drawable>() {
            @Override
            public final void accept(Drawable drawable) {
                // Runs on the main thread. Glide loads the URL fit-centred and shows the
                // placeholder drawable both while loading and on error.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(imageUrl).fitCenter();
                request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(crossFadeFactory));
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.dontAnimate()).placeholder(drawable))
                        .error(drawable)).into(holder.getImageView());
            }
        }, ThrowableIgnoreConsumer.INSTANCE);
        // Errors in the placeholder task are dropped by ThrowableIgnoreConsumer, so when it fails
        // no image load starts. Adding the task here lets the next bind of this holder, or a
        // detach, dispose it.
        this.compositeDisposable.add(holder.placeholderTask);
    }

    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear() disposes every pending task but leaves the composite usable, so the adapter can
        // be attached again later.
        this.compositeDisposable.clear();
    }

    /**
     * The row layout is inflated without attaching it to the parent, as RecyclerView attaches item
     * views itself.
     */
    public StoreTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View layoutView = LayoutInflater.from((Context)parent.getContext()).inflate(R.layout.item_store_type_item, parent, false);
        Intrinsics.checkNotNullExpressionValue((Object)layoutView, "layoutView");
        return new StoreTypeViewHolder(layoutView);
    }

    /**
     * Caches one row's image and title views plus the row's pending placeholder task, which
     * onBindViewHolder replaces on each bind.
     */
    public static final class StoreTypeViewHolder
    extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView imageView;
        private io.reactivex.disposables.Disposable placeholderTask;

        /**
         * Both views are looked up once, and the checks throw if the layout lacks either id.
         */
        public StoreTypeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ivStoreType);
            Intrinsics.checkNotNullExpressionValue((Object)findViewById, "itemView.findViewById(R.id.ivStoreType)");
            this.imageView = (ImageView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.tvStoreTypeHeading);
            Intrinsics.checkNotNullExpressionValue((Object)findViewById2, "itemView.findViewById(R.id.tvStoreTypeHeading)");
            this.titleView = (TextView)findViewById2;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

}
