/*
 * Implements the manager list item binding. setEntity stores the entity, sets a dirty bit and
 * requests a rebind; the data-binding runtime then calls executeBindings, which copies the avatar
 * URL, name and tId into three views. Dirty state is one long bit field guarded by the object's
 * lock, so a setter and a binding pass on different threads cannot lose an update. tv_status is
 * only located and exposed, never filled from the entity.
 */
package com.brarelia.live2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.databindings.CommandAdapter;
import com.brarelia.data.live.ManagerEntity;
import com.brarelia.live2.BR;
import com.brarelia.live2.R;

public class LveRvItemManagerBindingImpl extends LveRvItemManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_status has no binding expression, so it is found by ID and placed in slot 4 of the
    // five-slot array; slot 0 is the root and slots 1 to 3 are views found through their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LveRvItemManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LveRvItemManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.brarelia.cui.RoundImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tags that mapBindings used to find these views, so the tag slot is free for other
    // use; tvStatus keeps its tag because it was found by ID.
    this.ivAvatar.setTag(null);
    this.lveTvName.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvId.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag, so the first pass binds even if setEntity is never called,
    // leaving every view bound from a null entity.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: the field starts as all ones, and this narrows it to flag 1
        // before the first pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.entity == variableId) {
      setEntity((com.brarelia.data.live.ManagerEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable ManagerEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // ORing keeps any flag already pending; for example, the flags are 0x2 just after
      // construction, and setEntity makes them 0x3, which one pass still handles.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observed field exists whose change
    // could need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setEntity that lands during this pass sets its
      // bit again and requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headUrl = null;
    java.lang.String tId = null;
    java.lang.String name = null;
    com.brarelia.data.live.ManagerEntity entity = mEntity;

    // The 0x3 mask covers both flags, so either a new entity or invalidateAll rebinds all three
    // views; with a null entity all three values stay null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.tId()
                    tId = entity.tId();
                    // read entity.getManagerName()
                    name = entity.getManagerName();
                    // read entity.getHeadUrl()
                    headUrl = entity.getHeadUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            CommandAdapter.loadNormalPic(this.ivAvatar, headUrl);
            // TextView treats null text as empty, so a null entity blanks the name and ID.
            this.lveTvName.setText(name);
            this.tvId.setText(tId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
