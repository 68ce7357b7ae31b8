/*
 * Filters ship collections: it collects the ships that are not dead, and it removes one ship from
 * a fleet.
 */
package com.zenrebex.morskoiboi.screen.gameplay

import com.zenrebex.battleship.ship.Ship
import java.util.LinkedList

object GameplayUtils {

    fun getWorkingShips(ships: Collection<Ship>): Collection<Ship> {
        val workingShips = LinkedList<Ship>()
        for (ship in ships) {
            if (!ship.isDead) {
                workingShips.add(ship)
            }
        }
        return workingShips
    }

    fun removeShipFromFleet(fleet: MutableCollection<Ship>, ship: Ship) {
        val iterator = fleet.iterator()
        while (iterator.hasNext()) {
            val fleetShip = iterator.next()
            // Matches on size alone, so the first ship of equal size is removed, and at most one.
            if (ship.size == fleetShip.size) {
                iterator.remove()
                break
            }
        }
    }
}
