/*
 * Reads the bundled province.json asset into one string and parses region JSON into a list of
 * RegionEntity using the RegionListType token.
 */
package com.belbenor.app.helper

import core.util.resource.ResHelper
import com.belbenor.app.entity.response.address.RegionEntity
import io.galvafen.utils.util.gson.Gsons
import java.io.BufferedReader
import java.io.InputStreamReader

object RegionHelper {

    fun getProvinceJson() = readAssetFile("province.json")

    private fun readAssetFile(fileName: String): String {
        var inputReader: InputStreamReader? = null
        var bufReader: BufferedReader? = null
        val out = StringBuilder()
        try {
            inputReader = InputStreamReader(ResHelper.getResources().assets.open(fileName))
            bufReader = BufferedReader(inputReader)
            while (true) {
                // Lines are joined without separators, which keeps the JSON intact but drops its
                // line breaks.
                val line = bufReader.readLine() ?: break
                out.append(line)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputReader?.close()
            bufReader?.close()
        }
        return out.toString()
    }

    fun parseRegions(cityJson: String): ArrayList<RegionEntity> =
            Gsons.fromJson<ArrayList<RegionEntity>>(cityJson, RegionListType().type)
}
