/*
 * Loads the next page of search results for the given query text. It reads the view model's
 * current topic data and requests more only when a result, its list and a last item all exist.
 * Otherwise it does nothing.
 */
package com.lanviza.global.ui.planet.activity;

import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.PlanetListResultKt;
import com.lanviza.global.bean.planet.TopicDetailV2Bean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SearchLoadMoreHandler extends Lambda implements Function1 {
    public final NewPostActivity activity;
    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        PlanetListResult result = (TopicDetailV2Bean) activity.getViewModel().getTopicData().getValue();
        if (result != null) {
            ArrayList resultList = result.getResultList();
            if (resultList != null) {
                ListBean lastBean = (ListBean) CollectionsKt.lastOrNull(resultList);
                if (lastBean != null) {
                    // The next page is the result's getPageSize plus one, so 2 gives 3. The cursor
                    // is built from the last item's id and that page, and each request asks for 20
                    // items.
                    int page = result.getPageSize() + 1;
                    activity.getViewModel().requestSearch("search", page, 20, it,
                            PlanetListResultKt.getPlanetCursorID(String.valueOf(lastBean.getId()), page));
                }
            }
        }

        return Unit.INSTANCE;
    }

    public SearchLoadMoreHandler(NewPostActivity this$0) {
        super(1);
        this.activity = this$0;
    }
}
