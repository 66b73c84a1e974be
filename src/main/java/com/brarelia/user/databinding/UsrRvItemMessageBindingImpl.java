/*
 * Binds one message row of a list to its views. A MessageEntityItem supplies the title, the
 * creation-time text and the head image URL for two text views and an image view. A click on the
 * root layout hands the bound message to the MessagePresenter. Each setter records its change as a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views those bits cover. Clicks reach
 * _internalCallbackOnClick through the OnClickListener helper, with source id 1.
 */
package com.brarelia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelia.user.BR;
import com.brarelia.user.R;

public class UsrRvItemMessageBindingImpl extends UsrRvItemMessageBinding implements com.brarelia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table puts the view with id usr_message_to_details in slot 4 of the bindings array, so
     * mapBindings finds that view by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.usr_message_to_details, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UsrRvItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indices 0 to 4, from the root. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UsrRvItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are watched, which is why onFieldChange returns
        // false. Slots 1 and 4 go to the superclass as the round image and the to-details image.
        super(bindingComponent, root, 0
            , (com.brarelia.cui.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared once mapping has used it. That leaves the tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.usrIvMessageType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brarelia.user.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x4 before the first pass, so the first executeBindings attaches the click
        // listener and also fills every text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any earlier bits. It loses nothing, because 0x4
                // alone selects every branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.brarelia.user.feature.messages.MessagePresenter) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.brarelia.data.usr.MessageEntityItem) variable);
        }
        else {
            // Returning false for an id other than presenter or message tells the caller this
            // binding does not accept that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brarelia.user.feature.messages.MessagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is read only when a click happens. Bit 0x1 is outside both masks in
            // executeBindings, so a presenter-only change updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.brarelia.data.usr.MessageEntityItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reloads the title, the time text and
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs while the views
        // are being bound then sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelia.user.feature.messages.MessagePresenter presenter = mPresenter;
        com.brarelia.data.usr.MessageEntityItem message = mMessage;

        java.lang.String messageTitle = null;
        java.lang.String messageHeadUrl = null;
        java.lang.String messageCreateTimeString = null;

        // Example: after only setMessage, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the values
        // are read. 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // When message is null, all three values stay null and null reaches each view
                // below.
                if (message != null) {
                    // read message.headUrl
                    messageHeadUrl = message.getHeadUrl();
                    // read message.messageTitle
                    messageTitle = message.getMessageTitle();
                    // read message.createTimeString
                    messageCreateTimeString = message.getCreateTimeString();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageCreateTimeString);
            // The image view gets the head URL through CommandAdapter.loadNormalPic. The URL is
            // null when no message is bound.
            com.brarelia.cui.databindings.CommandAdapter.loadNormalPic(this.usrIvMessageType, messageHeadUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        // presenter != null
        boolean presenterNotNull = false;
        // presenter
        com.brarelia.user.feature.messages.MessagePresenter presenter = mPresenter;
        // message
        com.brarelia.data.usr.MessageEntityItem message = mMessage;

        // Both fields are read at click time, so the click uses the latest presenter and message
        // even if no binding pass has run yet. A null presenter makes the click do nothing. A null
        // message is passed on as is.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {





            presenter.clickMessage(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
