package com.belbenor.app.entity.response

import java.io.File

/**
 * A certification picture waiting for upload; type is positive, reverse or tour.
 */
data class CertificationFileEntity(
    var file: File?,
    var type: String
)
