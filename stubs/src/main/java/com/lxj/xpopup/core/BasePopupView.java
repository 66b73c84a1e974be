// Stand-in for XPopup 2.x (com.lxj.xpopup; not served by any registry here): the popup base class.
// Written from the app's subclasses and call sites. The popup is a full-window FrameLayout added to
// the activity's decor view; it inflates getImplLayoutId() into itself on first show, runs the
// hooks (onCreate, onShow, doAfterShow, beforeDismiss, onDismiss, onDestroy) and the callbacks,
// drives its own Lifecycle, and dismisses on an outside tap or back press when the options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;

    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View popupImplView;
    private boolean created;
    private boolean destroyed;
    private int status = STATUS_DISMISS;
    private int keyboardHeight;
    private Activity activity;
    private OnBackPressedCallback backCallback;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated into the popup on first show. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the inflated layout sits in the window. */
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    /** Largest width of the inflated layout in px, 0 for no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** The view inflated from getImplLayoutId(); null until the first show. */
    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isShow() {
        return status == STATUS_SHOWING || status == STATUS_SHOW;
    }

    public boolean isDismiss() {
        return status == STATUS_DISMISS;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (isShow() || status == STATUS_DISMISSING || destroyed) return this;
        Activity act = findActivity(getContext());
        if (act == null) {
            throw new IllegalStateException("A popup needs an Activity context to show");
        }
        if (act.isFinishing() || act.isDestroyed()) return this;
        activity = act;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeShow(this);
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                LayoutParams lp = (LayoutParams) popupImplView.getLayoutParams();
                lp.gravity = getImplGravity();
                addView(popupImplView, lp);
            }
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (act instanceof LifecycleOwner) {
                ((LifecycleOwner) act).getLifecycle().addObserver(hostObserver);
            }
            if (callback != null) callback.onCreated(this);
        }
        // The dim background appears at once here; XPopup fades it in and out along with the
        // popup.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        ViewGroup decor = (ViewGroup) act.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        status = STATUS_SHOWING;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        setFocusableInTouchMode(true);
        requestFocus();
        if (act instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) act).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        watchKeyboard(decor);
        onShow();
        // Runs one main-looper turn after show, with no animation in between; XPopup first plays
        // the popup's show animation and calls doAfterShow and the onShow callback when it ends.
        handler.post(() -> {
            if (status != STATUS_SHOWING) return;
            status = STATUS_SHOW;
            focusInput();
            doAfterShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        });
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        status = STATUS_DISMISSING;
        beforeDismiss();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        hideSoftInput();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (keyboardListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        // Removes the popup at once, with no dismiss animation, so onDismiss and the callback run
        // before dismiss returns; XPopup animates the dismiss and reports it only after the
        // animation ends.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = STATUS_DISMISS;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    /** Runs once, after the layout is inflated and before the first display. */
    protected void onCreate() {
    }

    /** Runs on every show, once the popup is attached. */
    protected void onShow() {
    }

    /** Runs after onShow, once the show has settled. */
    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Runs when the host activity is destroyed. */
    protected void onDestroy() {
    }

    /** Returns true to consume the back press without the default dismiss. */
    protected boolean onBackPressed() {
        return false;
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    private void destroy() {
        if (destroyed) return;
        if (isShow()) dismiss();
        destroyed = true;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        }
        onDestroy();
        if (created) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        activity = null;
    }

    private void handleBack() {
        if (!isShow()) return;
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (onBackPressed()) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow() && backCallback == null) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child took land here: they are outside the popup content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            if (popupImplView != null) popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (popupImplView == null) return;
        int maxW = getMaxWidth();
        int maxH = popupInfo.maxHeight;
        int w = popupImplView.getMeasuredWidth();
        int h = popupImplView.getMeasuredHeight();
        boolean clamp = false;
        if (maxW > 0 && w > maxW) {
            w = maxW;
            clamp = true;
        }
        if (maxH > 0 && h > maxH) {
            h = maxH;
            clamp = true;
        }
        if (clamp) {
            // a narrower layout wraps its text onto more lines: measure its height again within the room left
            int room = maxH > 0 ? Math.min(maxH, MeasureSpec.getSize(heightMeasureSpec)) : MeasureSpec.getSize(heightMeasureSpec);
            boolean fill = popupImplView.getLayoutParams().height == LayoutParams.MATCH_PARENT;
            popupImplView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(room, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
    }

    private void focusInput() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) return;
        EditText edit = findEditText(this);
        if (edit == null) return;
        edit.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** Reports keyboard height changes and, if asked, lifts the content above the keyboard. */
    private void watchKeyboard(View decor) {
        keyboardHeight = 0;
        keyboardListener = () -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int height = decor.getRootView().getHeight() - visible.bottom;
            // Heights below 100dp are system bars, not a keyboard.
            if (height < 100 * getResources().getDisplayMetrics().density) height = 0;
            if (height == keyboardHeight) return;
            keyboardHeight = height;
            if (popupInfo.isMoveUpToKeyboard && popupImplView != null) {
                // Moves the content in one jump; XPopup animates the shift above the keyboard.
                popupImplView.setTranslationY(-height);
            }
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
