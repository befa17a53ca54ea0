package com.cymenix.base_common.rank;

import java.io.Serializable;

public class RankGameDetailModel implements Serializable {
}
