/*
 * Carries the generic ArrayList<RegionEntity> type so Gson can deserialize region lists.
 */
package com.belbenor.app.helper

import com.google.gson.reflect.TypeToken
import com.belbenor.app.entity.response.address.RegionEntity

class RegionListType : TypeToken<ArrayList<RegionEntity>>()
