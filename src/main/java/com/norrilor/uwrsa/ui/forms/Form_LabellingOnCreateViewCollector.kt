/*
 * Collecting a flow with this runs the upstream work while discarding every emitted Resource list.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import kotlinx.coroutines.flow.FlowCollector

class Form_LabellingOnCreateViewCollector:
    FlowCollector<Resource<List<*>>> {
    override suspend fun emit(value: Resource<List<*>>) {
        // Emitted values are ignored
    }
}
