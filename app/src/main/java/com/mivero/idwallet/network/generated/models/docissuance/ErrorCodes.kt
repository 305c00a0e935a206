package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

/** Why the issuance of a document failed, as the server writes it. */
@Serializable(with = ErrorCodes1Serializer::class)
enum class ErrorCodes(val value: String) {
    iSSUANCEREFUSED("ISSUANCE_REFUSED"),
    iSSUANCEEXPIRED("ISSUANCE_EXPIRED"),
    // The files' refusals that the registration's and the licence's updates name (their deletion rules).
    smpNoResult01("smp-no_result_01"),
    smpNoResult02("smp-no_result_02"),
    smpInvalid01("smp-invalid_01"),
    smpInvalid02("smp-invalid_02"),
    smpNoMatch01("smp-no_match_01"),
    gdcInvalid01("gdc-invalid_01"),
    gdcInvalid02("gdc-invalid_02"),
    gdcInvalid03("gdc-invalid_03"),
    gdcInvalid04("gdc-invalid_04"),
    gdcInvalid05("gdc-invalid_05"),
    gdcInvalid06("gdc-invalid_06"),
    gdcInvalid07("gdc-invalid_07"),
    gdcInvalid08("gdc-invalid_08"),
    gdcInvalid09("gdc-invalid_09"),
    gdcInvalid10("gdc-invalid_10"),
    gdcInvalid11("gdc-invalid_11"),
    gdcInvalid13("gdc-invalid_13"),
    unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
