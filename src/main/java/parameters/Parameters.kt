package parameters

import org.koin.core.parameter.ParametersHolder

/** Koin's parameters for a lookup; the second argument marks which of Koin's defaults the caller left (bit 2: indexed values not set). */
class Parameters(values: MutableList<Any?>, defaults: Int) : ParametersHolder(values, null)
