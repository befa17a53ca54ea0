/*
 * Receives the poster list from PosterPresenter after it reaches the main thread.
 */
package com.cymenix.base_common.share;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.share.PosterModel;

import java.util.List;

public interface PosterView extends BaseView {
    void showPosters(List<PosterModel> posters);
}
