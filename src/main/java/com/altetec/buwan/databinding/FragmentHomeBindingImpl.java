/*
 * Binds the home layout to three variables (vm, top and page) and to five LiveData values reached
 * through them. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks overlap
 * them. Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, bits 0x20, 0x40 and 0x80 for vm, top and
 * page, and 0x100 for a full refresh, which every mask includes.
 */
package com.altetec.buwan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.buwan.BR;
import com.altetec.buwan.R;
import com.altetec.buwan.module.home.HomeFragment;
import com.altetec.buwan.module.home.HomeViewModel;
import com.altetec.buwan.module.statistics.TopStatisticsViewModel;

import adapter.ConfigItemVisibilityAdapter;

import app.binding.TextViewBindings;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

	/**
	 * No included layouts, so mapBindings collects only this layout's own views.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * These views carry ids but no binding tags; the id lookup fills array slots 15 to 20, while
	 * tagged views fill slots 0 to 14.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {

		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.homeStatisticsItem1Key, 15);
		sViewsWithIds.put(R.id.homeStatisticsItem2Key, 16);
		sViewsWithIds.put(R.id.homeStatisticsItem3Key, 17);
		sViewsWithIds.put(R.id.line1, 18);
		sViewsWithIds.put(R.id.whiteBg, 19);
		sViewsWithIds.put(R.id.whiteList, 20);
	}

	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;

	/**
	 * The array size of 21 must cover the highest slot used below, which is 20.
	 */
	public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the number of LiveData slots, matching localFieldIds 0 to 4 in onFieldChange;
		// each cast must match the view type at that slot.
		super(bindingComponent, root, 5, (android.view.View) bindings[8], (android.view.View) bindings[9],
		  (android.view.View) bindings[10], (android.view.View) bindings[11], (android.view.View) bindings[1], (android.widget.TextView) bindings[15],
		  (android.widget.TextView) bindings[4], (android.view.View) bindings[2], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[5],
		  (android.view.View) bindings[3], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ReactiveGuide) bindings[18],
		  (android.widget.Button) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.TextView) bindings[12],
		  (android.widget.TextView) bindings[13], (android.view.View) bindings[19], (android.widget.TextView) bindings[20]);
		// Tags on the bound views are cleared once each view is held in a field.
		this.homeLock1Bg.setTag(null);
		this.homeLock2Bg.setTag(null);
		this.homeLock3Bg.setTag(null);
		this.homeLock4Bg.setTag(null);
		this.homeStatisticsItem1Bg.setTag(null);
		this.homeStatisticsItem1Value.setTag(null);
		this.homeStatisticsItem2Bg.setTag(null);
		this.homeStatisticsItem2Value.setTag(null);
		this.homeStatisticsItem3Bg.setTag(null);
		this.homeStatisticsItem3Value.setTag(null);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.oneKeyLock.setTag(null);
		this.recyclerView.setTag(null);
		this.regularLockPrompt.setTag(null);
		this.vip.setTag(null);
		setRootTag(root);
		// Sets bit 0x100, which every mask in executeBindings includes, so the first pass fills
		// every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment rather than OR is enough, because 0x100 already implies every other
			// bit.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including one set by a LiveData change.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any id other than vm, top or page returns false, which tells the caller this layout does
		// not use that variable.
		if (BR.vm == variableId) {
			setVm((com.altetec.buwan.module.home.HomeViewModel) variable);
		} else if (BR.top == variableId) {
			setTop((com.altetec.buwan.module.statistics.TopStatisticsViewModel) variable);
		} else if (BR.page == variableId) {
			setPage((com.altetec.buwan.module.home.HomeFragment) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable HomeViewModel Vm) {
		// Bit 0x20 lies inside masks 0x120 and 0x130, so the next pass rereads the white-list
		// adapter and the countdown from this model.
		this.mVm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void setTop(@Nullable TopStatisticsViewModel Top) {
		// Bit 0x40 lies inside 0x141, 0x142 and 0x144, so all three statistics values are reread
		// and slots 0 to 2 are registered again.
		this.mTop = Top;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.top);
		super.requestRebind();
	}

	@Override
	public void setPage(@Nullable HomeFragment Page) {
		// Bit 0x80 reaches only the 0x180 block, which applies the page state to nine views again.
		this.mPage = Page;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.page);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration. Slot 0 holds
		// top.topLockTimeLength, slot 1 holds top.topLockTimes and slot 2 holds
		// top.topForceQuitTimes. Each handler sets the bit of its own slot: slot 0 sets 0x1, and mask
		// 0x141 rereads topLockTimeLength.
		switch (localFieldId) {
			case 0:
				return onChangeTopLockTimeLength((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 1:
				return onChangeTopLockTimes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 2:
				return onChangeTopForceQuitTimes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 3:
				// Slot 3 is the LiveData returned by UserAdvancedKt.loggedInLiveData(), registered
				// in the 0x108 block.
				return onChangeUserAdvancedKtCanUseAdvanced((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 4:
				// Slot 4 is the countdown LiveData from vm.getCountdownText(), registered in the
				// 0x130 block.
				return onChangeVmCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		// An unknown slot returns false and leaves the flags as they are.
		return false;
	}

	/**
	 * Only fieldId 0 marks the slot dirty; any other fieldId returns false and sets nothing. Bit
	 * 0x1 falls only inside mask 0x141, so only item3Value is refreshed.
	 */
	private boolean onChangeTopLockTimeLength(androidx.lifecycle.LiveData<java.lang.String> TopLockTimeLength, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x2 falls only inside mask 0x142, so only item1Value is refreshed.
	 */
	private boolean onChangeTopLockTimes(androidx.lifecycle.LiveData<java.lang.String> TopLockTimes, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x4 falls only inside mask 0x144, so only item2Value is refreshed.
	 */
	private boolean onChangeTopForceQuitTimes(androidx.lifecycle.LiveData<java.lang.String> TopForceQuitTimes, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x8 falls only inside mask 0x108, so only the visibility of vip is worked out again.
	 */
	private boolean onChangeUserAdvancedKtCanUseAdvanced(androidx.lifecycle.LiveData<java.lang.Boolean> UserAdvancedKtCanUseAdvanced, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x10 falls only inside mask 0x130, so the text and visibility of regularLockPrompt are
	 * refreshed.
	 */
	private boolean onChangeVmCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDown, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and cleared under one lock, so a change that arrives while the views are
		// being set adds new bits for another pass instead of being wiped out.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each variable is read once into a local, so the whole pass works from the same objects.
		com.altetec.buwan.module.home.HomeViewModel vm = mVm;
		java.lang.String vmCountDownGetValue = null;
		com.altetec.buwan.module.statistics.TopStatisticsViewModel top = mTop;
		com.altetec.buwan.module.home.HomeFragment page = mPage;
		java.lang.String topForceQuitTimesGetValue = null;
		java.lang.Boolean userAdvancedKtCanUseAdvancedGetValue2 = null;
		com.altetec.buwan.module.home.WhiteListAppAdapter vmWhiteListAdapter = null;
		androidx.lifecycle.LiveData<java.lang.String> topForceQuitTimes = null;
		androidx.lifecycle.LiveData<java.lang.String> topLockTimeLength = null;
		java.lang.String topLockTimeLengthGetValue = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> userAdvancedKtCanUseAdvanced = null;
		java.lang.String topLockTimesGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> topLockTimes = null;
		boolean userAdvancedKtCanUseAdvancedGetValue1 = false;
		androidx.lifecycle.MutableLiveData<java.lang.String> vmCountDown = null;
		boolean vmCountDownGetValueNotEmpty = false;
		boolean androidDatabindingLibraryDynamicUtilConvertJavaLangObjectToBoolean = false;

		// Runs when vm is set or on a full refresh; a null vm leaves the adapter null, and that
		// null is then passed to setAdapter.
		if ((dirtyFlags & 0x120L) != 0) {

			if (vm != null) {
				// read vm.whiteListAdapter
				vmWhiteListAdapter = vm.getWhiteListAdapter();
			}
		}
		if ((dirtyFlags & 0x130L) != 0) {

			if (vm != null) {
				// read vm.countDown
				vmCountDown = vm.getCountdownText();
			}
			// Registration runs even when vm is null, with a null LiveData in slot 4.
			updateLiveDataRegistration(4, vmCountDown);


			// Worked values for the visibility flag: null gives !false, which is true; "" gives
			// false; "12" gives true. So a null value still leaves the prompt visible, with null
			// text.
			if (vmCountDown != null) {
				// read vm.countDown.getValue()
				vmCountDownGetValue = vmCountDown.getValue();
			}


			// read vm.countDown.getValue().isEmpty()
			vmCountDownGetValueNotEmpty = !(vmCountDownGetValue != null ? vmCountDownGetValue.isEmpty() : false);
		}
		// 0x147 is the union of the three inner masks, so the whole block is skipped unless top, a
		// full refresh or one of slots 0 to 2 has changed.
		if ((dirtyFlags & 0x147L) != 0) {

	if ((dirtyFlags & 0x141L) != 0) {

				if (top != null) {
					// read top.topLockTimeLength
					topLockTimeLength = top.getTopLockTimeLength();
				}
				updateLiveDataRegistration(0, topLockTimeLength);


				if (topLockTimeLength != null) {
					// read top.topLockTimeLength.getValue()
					topLockTimeLengthGetValue = topLockTimeLength.getValue();
				}
			}
	// With only bit 0x2 set, only this inner block runs, and only topLockTimes is read and
	// registered again.
	if ((dirtyFlags & 0x142L) != 0) {

				if (top != null) {
					// read top.topLockTimes
					topLockTimes = top.getTopLockTimes();
				}
				updateLiveDataRegistration(1, topLockTimes);


				if (topLockTimes != null) {
					// read top.topLockTimes.getValue()
					topLockTimesGetValue = topLockTimes.getValue();
				}
			}
	if ((dirtyFlags & 0x144L) != 0) {

				if (top != null) {
					// read top.topForceQuitTimes
					topForceQuitTimes = top.getTopForceQuitTimes();
				}
				updateLiveDataRegistration(2, topForceQuitTimes);


				if (topForceQuitTimes != null) {
					// read top.topForceQuitTimes.getValue()
					topForceQuitTimesGetValue = topForceQuitTimes.getValue();
				}
			}
		}
		// No model is involved here because the LiveData comes from a static call, so only slot 3
		// or a full refresh triggers this block.
		if ((dirtyFlags & 0x108L) != 0) {



			// read UserAdvancedKt.canUseAdvanced
			userAdvancedKtCanUseAdvanced = com.altetec.buwan.util.UserAdvancedKt.loggedInLiveData();
			updateLiveDataRegistration(3, userAdvancedKtCanUseAdvanced);


			// Worked values for vip: true gives visible false, while false or null (safeUnbox of
			// null is false) give visible true.
			if (userAdvancedKtCanUseAdvanced != null) {
				// read UserAdvancedKt.canUseAdvanced.getValue()
				userAdvancedKtCanUseAdvancedGetValue2 = userAdvancedKtCanUseAdvanced.getValue();
			}


			// read !UserAdvancedKt.canUseAdvanced.getValue()
			userAdvancedKtCanUseAdvancedGetValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(userAdvancedKtCanUseAdvancedGetValue2);
			// read androidx.databinding.ViewDataBinding.safeUnbox(!UserAdvancedKt.canUseAdvanced.getValue())
			androidDatabindingLibraryDynamicUtilConvertJavaLangObjectToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userAdvancedKtCanUseAdvancedGetValue1);
		}
		// The same page object is applied to all nine views.
		if ((dirtyFlags & 0x180L) != 0) {

			ConfigItemVisibilityAdapter.applyPageState(this.homeLock1Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.homeLock2Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.homeLock3Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.homeLock4Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.homeStatisticsItem1Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.homeStatisticsItem2Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.homeStatisticsItem3Bg, page);
			ConfigItemVisibilityAdapter.applyPageState(this.oneKeyLock, page);
			ConfigItemVisibilityAdapter.applyPageState(this.vip, page);
		}
		// The value fields are not in source order: item1 shows topLockTimes, item2 shows
		// topForceQuitTimes and item3 shows topLockTimeLength.
		if ((dirtyFlags & 0x142L) != 0) {

			TextViewBindings.setTextKeepCursor(this.homeStatisticsItem1Value, topLockTimesGetValue);
		}
		if ((dirtyFlags & 0x144L) != 0) {

			TextViewBindings.setTextKeepCursor(this.homeStatisticsItem2Value, topForceQuitTimesGetValue);
		}
		if ((dirtyFlags & 0x141L) != 0) {

			TextViewBindings.setTextKeepCursor(this.homeStatisticsItem3Value, topLockTimeLengthGetValue);
		}
		if ((dirtyFlags & 0x120L) != 0) {

			// The adapter is set again on every vm change, even when the model returns the same
			// instance.
			this.recyclerView.setAdapter(vmWhiteListAdapter);
		}
		if ((dirtyFlags & 0x130L) != 0) {

			// Text and visibility come from the same value read once, so they cannot disagree
			// within one pass.
			TextViewBindings.setTextKeepCursor(this.regularLockPrompt, vmCountDownGetValue);
			ConfigItemVisibilityAdapter.setVisible(this.regularLockPrompt, vmCountDownGetValueNotEmpty);
		}
		if ((dirtyFlags & 0x108L) != 0) {

			// vip is also written by the 0x180 page block, so both blocks can run on it in one
			// pass.
			ConfigItemVisibilityAdapter.setVisible(this.vip, androidDatabindingLibraryDynamicUtilConvertJavaLangObjectToBoolean);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
