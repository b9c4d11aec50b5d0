/*
 * Robolectric tests drive the address list and address edit screens against the backend rule's
 * server, with a user signed in before any screen is built. The first test goes from settings to
 * the list, opens the form from the list's action button, fills and saves it, then builds a fresh
 * list from the same intent and looks for the new first line. The second test saves a form with
 * short, missing and blank fields. It reads each field's visible label to check the messages, then
 * confirms the list still holds only the two seeded addresses.
 */
package com.lanviza.global.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanviza.global.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.StubBackend;
import testutil.Wait;

/** A13: the address book lists the saved addresses and a new one added through the form joins it. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void listAndAddAddress() {
        app.ui.PlanetSession.signIn("alice@example.com", "alice-pass");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().itemAccount.performClick();
        Intent toList = shadowOf(settings).getNextStartedActivity();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, toList).setup().get();
        // The seeded account starts with two addresses, and the form is opened only after the list
        // has loaded them, so the later count of three shows exactly one addition.
        Wait.until(() -> list.adapter.items.size() == 2);

        list.getBinding().actionButton.performClick();
        Intent toForm = shadowOf(list).getNextStartedActivity();
        AddressEditActivity form = Robolectric.buildActivity(AddressEditActivity.class, toForm).setup().get();
        // Typing waits until the form's view model holds an address value, so the text goes into a
        // form that has finished loading.
        Wait.until(() -> form.getViewModel().getAddressLiveData().getValue() != null);
        form.getBinding().firstnameInput.getInput().setText("Alice");
        form.getBinding().lastnameInput.getInput().setText("Smith");
        form.getBinding().phoneInput.getInput().setText("5555550199");
        form.getBinding().address1Input.getInput().setText("42 Oak Avenue");
        form.getBinding().zipInput.getInput().setText("10001");
        form.getBinding().provinceInput.getInput().setText("New York");
        form.getBinding().cityInput.getInput().setText("New York");
        form.getBinding().saveButton.performClick();
        Wait.until(form::isFinishing);

        // A new list activity built from the same intent loads again from the server, so the count
        // reflects what was saved rather than the old adapter's contents.
        AddressActivity again = Robolectric.buildActivity(AddressActivity.class, toList).setup().get();
        Wait.until(() -> again.adapter.items.size() == 3);
        boolean found = false;
        for (Object a : again.adapter.items) {
            // Each item is cast to Address, and the |= keeps found true once any row matches, so
            // the position of the new address in the list does not matter.
            found |= "42 Oak Avenue".equals(((com.lanviza.global.bean.graphql.Address) a).getAddress1());
        }
        assertEquals(true, found);
    }

    /** Save on a form with bad fields shows each field's message, keeps the form open and adds nothing to the book. */
    @Test
    public void invalidAddressIsRefused() {
        app.ui.PlanetSession.signIn("alice@example.com", "alice-pass");

        // Built with no intent extras, the form starts as a new address rather than an edit of an
        // existing one.
        AddressEditActivity form = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        Wait.until(() -> form.getViewModel().getAddressLiveData().getValue() != null);
        form.getBinding().firstnameInput.getInput().setText("A");
        form.getBinding().lastnameInput.getInput().setText("Smith");
        form.getBinding().address1Input.getInput().setText("12 R");
        form.getBinding().zipInput.getInput().setText("10001");
        form.getBinding().provinceInput.getInput().setText("New York");
        assertTrue(form.getBinding().saveButton.isSelected());
        form.getBinding().saveButton.performClick();

        assertEquals("First name should be 2-30 letters including spaces", label(form.getBinding().firstnameInput));
        assertEquals("", label(form.getBinding().lastnameInput));
        // Phone and city were never typed, so those fields carry the empty-field messages, while
        // the valid last name shows no label at all.
        assertEquals("Please enter your phone number", label(form.getBinding().phoneInput));
        assertEquals("Address Line1 should be 5-30 letters including numbers and spaces", label(form.getBinding().address1Input));
        assertEquals("Please enter your City", label(form.getBinding().cityInput));
        assertFalse(form.isFinishing());

        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        Wait.until(() -> list.adapter.items.size() == 2);
        assertFalse(form.isFinishing());
    }

    /**
     * Returns the label text only when the label is visible and an empty string otherwise, so a
     * field with no message shown compares equal to "".
     */
    private static String label(AddressInputLayout field) {
        TextView label = field.findViewById(R.id.labelView);
        return label.getVisibility() == android.view.View.VISIBLE ? label.getText().toString() : "";
    }
}
