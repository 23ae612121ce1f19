package si.ralsaren.farming.manufacturing.model

import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom
import si.ralsaren.db_room.model.WoExItemResourcesCARoom
import si.ralsaren.db_room.model.WoExItemResourcesRoom

/**
 * Holds working copy of Workorder and all of its associates:
 * resources (materials, resources and resourceCA)
 * and the links between resourceCA and resources (LinkWoExItemResWoExItemRes)
 */
data class WorkOrderEditWrapper (
    var woEx: WoEx,
    var woExItem: WoExItem,
    var materials: List<WoExItemResourcesMaterial>,
    var resources: List<WoExItemResourcesRoom>,
    var resourcesCAList: List<WoExItemResourcesCARoom>,
    var linkWoExItemResList: List<LinkWoExItemResWoExItemResRoom>
    )
