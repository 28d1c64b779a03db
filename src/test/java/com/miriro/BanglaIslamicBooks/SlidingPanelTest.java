/*
 * Checks under Robolectric that SlidingPanel takes its duration from a layout attribute, else 300,
 * and that its SavedState survives being written to and read from a Parcel.
 */
package com.miriro.BanglaIslamicBooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void durationComesFromTheLayoutElse300() {
        SlidingPanel set = new SlidingPanel(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build());
        // Private fields are read by name through reflection, so renaming them breaks these tests.
        assertEquals(500, (int) ReflectionHelpers.getField(set, "duration"));
        SlidingPanel unset = new SlidingPanel(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        assertEquals(300, (int) ReflectionHelpers.getField(unset, "duration"));
        // The animation is built in the constructor even when no duration is given.
        assertNotNull(ReflectionHelpers.getField(unset, "animation"));
    }

    @Test
    public void savedStateGoesThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // The parcel is laid out as SavedState reads it: the superclass state first, then one int.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.writeInt(42);
        // The read position must be rewound to the start before reading back what was just
        // written.
        parcel.setDataPosition(0);
        SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(42, state.value);

        // A second round trip checks that writeToParcel writes the same layout the creator reads,
        // so 42 comes back again.
        Parcel again = Parcel.obtain();
        state.writeToParcel(again, 0);
        again.setDataPosition(0);
        assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(again)).value);
    }
}
