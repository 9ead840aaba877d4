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

import f.e.g_2;
import f.e.i_2;

import h.d.f_2;
import h.d.l.c;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.h0.d.k_2;

/**
 * Lists a collection's store types with a name and a Cloudinary image. Taps on the image go to
 * StoreTypeListener.
 */
public final class StoreTypeAdapter
extends RecyclerView.Adapter<StoreTypeAdapter.StoreTypeViewHolder> {
    private final Context context;
    private final int imageSize;
    private final List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> itemList;
    private final StoreTypeListener listener;
    private final h.d.j.a compositeDisposable;
    private final g_2<? extends g_2<?>> transformations;
    private final int thumbnailSize;

    public StoreTypeAdapter(Context context, List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> itemList, StoreTypeListener mListner) {
        k_2.f(context, "context");
        k_2.f(itemList, "itemList");
        k_2.f(mListner, "mListner");
        this.context = context;
        this.itemList = itemList;
        this.listener = mListner;
        // thumbnailSize always equals imageSize. Both come from getScaledSize(25, 16, context).
        this.imageSize = ViewUtils2.getScaledSize((int)25, (int)16, (Context)context);
        this.thumbnailSize = this.imageSize;
        // The placeholder tasks' disposables belong to this adapter, not to a caller.
        this.compositeDisposable = new h.d.j.a();
        // One transformation object is shared by every bind. Each bind sets it again before
        // building its URL.
        this.transformations = new g_2();
    }

    public final StoreTypeListener getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(final StoreTypeViewHolder holder, final int position) {
        k_2.f(holder, "holder");
        TextView titleView = holder.getTitleView();
        GetAllStoreTypeOfCollectionQuery.StoreType storeType = this.itemList.get(position).getStoreType();
        String image = null;
        titleView.setText(storeType != null ? storeType.getName() : null);
        // Position is captured at bind time, but the item is read again on click, so the tap uses
        // whatever itemList holds at that index then.
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GetAllStoreTypeOfCollectionQuery.StoreType clickedType = itemList.get(position).getStoreType();
                Boolean isEmpty;
                if (clickedType != null) {
                    isEmpty = clickedType.getIsEmpty();
                } else {
                    isEmpty = null;
                }
                k_2.d(isEmpty);
                // Empty types call onEmptyStoreSelected without the item.
                if (!isEmpty) {
                    getListener().onStoreTypeSelected(itemList.get(position));
                } else {
                    getListener().onEmptyStoreSelected();
                }
            }
        });
        com.bumptech.glide.q.m.a.a_2 crossFadeBuilder = new com.bumptech.glide.q.m.a.a_2();
        crossFadeBuilder.b(true);
        final com.bumptech.glide.q.m.a crossFadeFactory = crossFadeBuilder.a();
        new f.e.b("cloudinary://@CLOUD_NAME");
        g_2 transformation = this.transformations;
        transformation.d(ViewUtils2.getImageDimension(this.context));
        transformation.x(ViewUtils2.getScaledSize(25, 16, this.context));
        transformation.d(ViewUtils2.getImageDimension(this.context));
        transformation.c("fill");
        i_2 urlBuilder = MediaManager.get().url();
        GetAllStoreTypeOfCollectionQuery.StoreType imageType = this.itemList.get(position).getStoreType();
        // image stays null when the entry has no store type.
        if (imageType != null) {
            image = imageType.getImage();
        }
        k_2.d(image);
        urlBuilder.f(image);
        urlBuilder.j(this.transformations);
        // The URL is fixed as a final string here so the async consumer below can capture it.
        final String imageUrl = urlBuilder.d().toString();
        // The placeholder drawable is built off the main thread, then Glide loads the image over it.
        this.compositeDisposable.b(f_2.c(new Callable<Drawable>() {
            @Override
            public final Drawable call() {
                // imageSize and thumbnailSize are equal, so both size arguments match.
                return PlaceholderCache.Companion.getPlaceholder(context, imageSize, thumbnailSize, 8);
            }
        }).g(h.d.p.a.b()).d(h.d.i.c.a.a()).e(new c<Drawable>() {
            // A failure in the placeholder step goes to ThrowableIgnoreConsumer and is dropped, so
            // no image load starts for that bind.
            @Override
            public final void a(Drawable drawable) {
                // The same placeholder drawable goes to two request options before the load into
                // the holder's image view.
                com.bumptech.glide.i_2 request = (com.bumptech.glide.i_2) com.bumptech.glide.b.u(context)
                        .s(imageUrl).l();
                request.N0(com.bumptech.glide.load.r.f.c.i(crossFadeFactory));
                ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) request.i()).b0(drawable))
                        .k(drawable)).E0(holder.getImageView());
            }
        }, ThrowableIgnoreConsumer.INSTANCE));
    }

    /**
     * The count follows the list given to the constructor.
     */
    public int getItemCount() {
        return this.itemList.size();
    }

    public StoreTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.f(parent, "parent");
        View layoutView = LayoutInflater.from((Context)parent.getContext()).inflate(R.layout.item_store_type_item, parent, false);
        k_2.e((Object)layoutView, "layoutView");
        return new StoreTypeViewHolder(layoutView);
    }

    /**
     * Looks up the image and title views once for each holder, not on every bind.
     */
    public static final class StoreTypeViewHolder
    extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView imageView;

        public StoreTypeViewHolder(View itemView) {
            super(itemView);
            k_2.f(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ivStoreType);
            k_2.e((Object)findViewById, "itemView.findViewById(R.id.ivStoreType)");
            this.imageView = (ImageView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.tvStoreTypeHeading);
            k_2.e((Object)findViewById2, "itemView.findViewById(R.id.tvStoreTypeHeading)");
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
