/*
 * Builds generic Android views for the block runtime. Property setters store values in
 * PropertiesBuilder, BuildProps turns them into a PropGroup, and New gives that group, with an id
 * and a type, to a ViewBase. The Set functions and AddGlobalListener act instead on whatever view
 * Global.getLastView returns when they are called. AddGlobalListener links that view to the
 * extension's recycler: after the view's next layout, it fires GlobalListenerResult if the view's
 * row lies in the visible range.
 */
package io.soltezo.widgets;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter;
import io.soltezo.widgets.base.ViewBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;

@DesignerComponent(version = 1,
		versionName = "1.0.0",
		nonVisible = true,
		iconName = "aiwebres/view.png",
		category = ComponentCategory.EXTENSION)
@SimpleObject(external = true)
public class ZView extends AndroidNonvisibleComponent implements Component {

	public ZView(ComponentContainer container) {
		super(container.$form());
	}

	@SimpleFunction
	public void New(String id, String type, PropGroup props) {
		// Each call makes its own ViewBase, which takes the name, then the properties, and
		// finishes last with the type string.
		new ViewBase().setName(id).setProperties(props).finish(type);
	}

	@SimpleEvent
	public void GlobalListenerResult(int index, String tag, ListAdapter.ListHolder instance) {
		EventDispatcher.dispatchEvent(this, "GlobalListenerResult", index, tag, instance);
	}

	/**
	 * Visible, Invisible and Gone return the View constants that SetVisible expects; this getter
	 * sits beside the boolean Visible setter, which stores a flag in PropertiesBuilder instead.
	 */
	@SimpleProperty
	public int Visible() {
		return View.VISIBLE;
	}

	@SimpleProperty
	public int Invisible() {
		return View.INVISIBLE;
	}

	@SimpleProperty
	public int Gone() {
		return View.GONE;
	}

	@SimpleProperty
	public void Background(PropGroup props) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Background, props, this);
	}

	@SimpleProperty
	public void Elevation(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Elevation, value, this);
	}

	@SimpleProperty
	public void LayoutMetrics(PropGroup props) {
		PropertiesBuilder.add(PropertiesKeys.Commons.EdgeMetrics, props, this);
	}

	@SimpleProperty
	public void PaddingLeft(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingLeft, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void PaddingRight(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingRight, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void PaddingTop(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingTop, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void PaddingBottom(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingBottom, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void Padding(int padding) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Padding, DefaultUtils.getRealSize(padding), this);
	}

	@SimpleProperty
	public void Enabled(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Enabled, flag, this);
	}

	@SimpleProperty
	public void Visible(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Visible, flag, this);
	}

	@SimpleProperty
	public void Clickable(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Clickable, flag, this);
	}

	@SimpleProperty
	public void LongClickable(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.LongClickable, flag, this);
	}

	@SimpleProperty
	public void Alpha(float alpha) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Alpha, alpha, this);
	}

	@SimpleFunction
	public void SetElevation(float value) {
		// The elevation is applied at once as a raw float, while the Elevation property only
		// stores an int for a later New.
		getLastView().setElevation(value);
	}

	@SimpleFunction
	public void SetPaddingLeft(int size) {
		// Each single-side padding setter reads the other three sides back from the view, so only
		// one side changes; the size is used as given, without getRealSize.
		getLastView().setPadding(size, getLastView().getPaddingTop(), getLastView().getPaddingRight(), getLastView().getPaddingBottom());
	}

	@SimpleFunction
	public void SetPaddingTop(int size) {
		getLastView().setPadding(getLastView().getPaddingLeft(), size, getLastView().getPaddingRight(), getLastView().getPaddingBottom());
	}

	@SimpleFunction
	public void SetPaddingRight(int size) {
		getLastView().setPadding(getLastView().getPaddingLeft(), getLastView().getPaddingTop(), size, getLastView().getPaddingBottom());
	}

	@SimpleFunction
	public void SetPaddingBottom(int size) {
		getLastView().setPadding(getLastView().getPaddingLeft(), getLastView().getPaddingTop(), getLastView().getPaddingRight(), size);
	}

	@SimpleFunction
	public void SetPadding(int size) {
		getLastView().setPadding(size, size, size, size);
	}

	@SimpleFunction
	public void SetEnabled(boolean flag) {
		getLastView().setEnabled(flag);
	}

	@SimpleFunction
	public void SetVisible(int flag) {
		// Takes an int rather than a boolean, so it expects the values from Visible, Invisible or
		// Gone.
		getLastView().setVisibility(flag);
	}

	@SimpleFunction
	public void SetClickable(boolean flag) {
		getLastView().setClickable(flag);
	}

	@SimpleFunction
	public void SetLongClickable(boolean flag) {
		getLastView().setLongClickable(flag);
	}

	@SimpleFunction
	public void SetAlpha(float alpha) {
		getLastView().setAlpha(alpha);
	}

	/**
	 * The view is looked up again on every call, so a single setter can fetch the current last
	 * view several times.
	 */
	private static View getLastView() {
		return Global.getLastView(View.class);
	}

	@SimpleFunction
	public PropGroup DefaultProps() {
		// Returns an empty group, so it can be passed to New when no properties are wanted.
		return new PropGroup();
	}

	@SimpleFunction
	public PropGroup BuildProps() {
		return PropertiesBuilder.build();
	}

	@SimpleFunction
	public void AddGlobalListener() {
		// The view is held in a local so the callback keeps using this view even if Global's last
		// view changes before layout runs.
		View view = Global.getLastView(View.class);
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The visible range is read at layout time from the extension's shared recycler,
				// not when the listener is added.
				int firstPosition = Global.getExtension().recycler.findFirstVisiblePosition();
				int lastPosition = Global.getExtension().recycler.findLastVisiblePosition();

				ListAdapter.ListHolder instance = ListAdapter.getHolder(view);
				// Both ends of the range are inclusive; for example, a holder at position 0 with
				// rows 0 to 5 visible fires the event with index 1.
				if (instance.getAdapterPosition() >= firstPosition && instance.getAdapterPosition() <= lastPosition)
					GlobalListenerResult(instance.getAdapterPosition() + 1, view.getContentDescription().toString(),
							instance);

				// The listener removes itself after its first run, so each AddGlobalListener call
				// yields at most one event, and none if the row was off screen at that layout.
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

	}
}
