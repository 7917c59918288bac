package ch.obralix.stromerble_android.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import ch.obralix.stromerble_android.internal.resources.LayoutMetrics;
import ch.stromer.omnibt.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0015\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tB\u0017\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\nB\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u000bB'\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\f\u001a\u00020\b\u00a2\u0006\u0002\u0010\rJ\b\u0010\u0017\u001a\u00020\u000fH\u0016J\u0010\u0010\u0018\u001a\u00020\u00132\u0006\u0010\u0019\u001a\u00020\bH\u0014J\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u000fH\u0016J\b\u0010\u001d\u001a\u00020\u001bH\u0016J\u0014\u0010\u001e\u001a\u00020\u001b*\u00020\u00112\u0006\u0010\u001f\u001a\u00020\bH\u0002R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lch/obralix/stromerble_android/common/views/StromerRadioButton;", "Landroid/widget/FrameLayout;", "Landroid/widget/Checkable;", "ctx", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "(Landroid/content/Context;)V", "defStyleRes", "(Landroid/content/Context;Landroid/util/AttributeSet;II)V", "checkedState", "", "radioButton", "Landroid/widget/RadioButton;", "stateCheckable", "", "textChecked", "", "textUnchecked", "isChecked", "onCreateDrawableState", "extraSpace", "setChecked", "", "checked", "toggle", "setSaveTextAppearance", "resId", "app_prodRelease"})
public final class StromerRadioButton extends FrameLayout implements Checkable {
    private final int[] stateCheckable = new int[]{android.R.attr.state_checked};
    private boolean checkedState;
    private final String textChecked;
    private final String textUnchecked;
    private final RadioButton radioButton;
    private HashMap _$_findViewCache;

    @Override
    @NotNull
    protected final int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked()) {
            View.mergeDrawableStates(drawableState, this.stateCheckable);
        }

        Intrinsics.checkExpressionValueIsNotNull(drawableState, "drawableState");
        return drawableState;
    }

    @Override
    public final boolean isChecked() {
        return this.checkedState;
    }

    @Override
    public final void toggle() {
        this.setChecked(!this.checkedState);
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checkedState = checked;
        this.refreshDrawableState();
        if (checked) {
            this.radioButton.setText((CharSequence) this.textChecked);
        } else {
            this.radioButton.setText((CharSequence) this.textUnchecked);
        }
    }

    private static int[] mergeStates(int[] base, int[] additional) {
        return View.mergeDrawableStates(base, additional);
    }

    private static void setSaveTextAppearance(@NotNull RadioButton button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextAppearance(R.style.StromerFontRadio);
        } else {
            button.setTextAppearance(button.getContext(), R.style.StromerFontRadio);
        }

    }

    public StromerRadioButton(@NotNull Context ctx, @NotNull AttributeSet attrs, int defStyleAttr) {
        this(ctx, attrs, defStyleAttr, (byte) 0);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    public StromerRadioButton(@NotNull Context ctx, @NotNull AttributeSet attrs) {
        this(ctx, attrs, 0, (byte) 0);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    private StromerRadioButton(@NotNull Context ctx) {
        this(ctx, null, 0, (byte) 0);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }

    private StromerRadioButton(@NotNull Context ctx, @Nullable AttributeSet attrs, int defStyleAttr, byte overloadMarker) {
        super(ctx, attrs, defStyleAttr, 0);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.stromerComplexRadioButton, 0, 0);
        int iconResId = 0;

        try {
            String text = attributes.getString(R.styleable.stromerComplexRadioButton_srbTextChecked);
            this.textChecked = text != null ? text : "";
            text = attributes.getString(R.styleable.stromerComplexRadioButton_srbTextUnchecked);
            this.textUnchecked = text != null ? text : "";
            iconResId = attributes.getResourceId(R.styleable.stromerComplexRadioButton_srbIcon, -1);
        } finally {
            attributes.recycle();
        }

        this.radioButton = new RadioButton(this.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        Context layoutContext = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
        int verticalMargin = LayoutMetrics.dpToPx(layoutContext);
        layoutContext = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
        layoutParams.setMargins(0, verticalMargin, 0, LayoutMetrics.dpToPx(layoutContext));
        this.radioButton.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        this.radioButton.setButtonDrawable((Drawable) null);
        this.radioButton.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(iconResId, (Resources.Theme) null), (Drawable) null, (Drawable) null, (Drawable) null);
        this.radioButton.setText((CharSequence) this.textChecked);
        RadioButton button = this.radioButton;
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        ColorStateList textColors;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textColors = resources.getColorStateList(R.color.selector_radio_foreground, (Resources.Theme) null);
        } else {
            textColors = resources.getColorStateList(R.color.selector_radio_foreground);
        }
        button.setTextColor(textColors);
        setSaveTextAppearance(this.radioButton);
        this.radioButton.setClickable(false);
        this.radioButton.setDuplicateParentStateEnabled(true);
        this.radioButton.setBackground((Drawable) null);
        this.addView((View) this.radioButton);
        Drawable background = this.getResources().getDrawable(R.drawable.selector_radio_background, (Resources.Theme) null);
        this.setBackground(background);

        this.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StromerRadioButton.this.toggle();
            }
        }));
    }

    private View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    private void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
}
