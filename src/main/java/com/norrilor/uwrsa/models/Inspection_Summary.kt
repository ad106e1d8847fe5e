/*
 * Holds one inspection record as plain mutable fields: warehouse and person identifiers with their
 * names, free-text notes, timestamps kept as strings, status and progress codes, paired score and
 * total integers per category, and a grand score.
 */
package com.norrilor.uwrsa.models

/**
 * As a data class, its generated equals, hashCode, toString and copy use every constructor field.
 * Because they are all var, changing a field after storing an instance in a hash-based set or map
 * changes its hash, so the instance may no longer be found there.
 */
data class Inspection_Summary(

    var inspection_id:Int,
    var warehouse_id:Int,
    var warehouse_name:String,
    var contact_person:String,
    var remarks:String,
    var recommendations:String,
    var created_by:Int,
    var created_by_name:String,
    var updated_by:Int,
    var updated_by_name:String,
    var created_at:String,
    var updated_at:String,
    var status:Int,
    var progress:Int,
    var hygiene_score:Int,
    var total_hygiene:Int,
    var ownership_score:Int,
    var total_ownership:Int,
    var distribution_score:Int,
    var total_distribution:Int,
    var documentation_score:Int,
    var total_documentation:Int,
    var electrical_score:Int,
    var total_electrical:Int,
    var ewrsa_score:Int,
    var total_ewrsa:Int,
    var fire_score:Int,
    var total_fire:Int,
    var general_equipment_score:Int,
    var total_general:Int,
    var labelling_score:Int,
    var total_labelling:Int,
    var laboratory_score:Int,
    var total_laboratory:Int,
    var personnel_score:Int,
    var total_personel:Int,
    var pest_score:Int,
    var total_pest:Int,
    var processing_plan_score:Int,
    var total_processing:Int,
    var security_score:Int,
    var total_security:Int,
    var ventilation_score:Int,
    var total_ventillation:Int,
    var structure_score:Int,
    var total_structure:Int,
    var grand_score:Int

)
