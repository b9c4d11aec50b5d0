/*
 * Selects a card entry when a row of the card view's list is clicked. The entry is stored as
 * selectedItem in the input data, and k is then called.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.adyen.checkout.card.CardView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CardViewItemClickListener implements AdapterView.OnItemClickListener {
    public final CardView cardView;

    public CardViewItemClickListener(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        CardItem cardItem;
        CardListAdapter cardListAdapter = this.cardView.f;
        // With no adapter, or a null item at position i, the selection stays as it was, but the
        // click is still reported to Sensors analytics.
        if (cardListAdapter == null) {
            cardItem = null;
        } else {
            cardItem = cardListAdapter.items.get(i);
        }
        if (cardItem != null) {
            this.cardView.d.selectedItem = cardItem;
            this.cardView.k();
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }
}
