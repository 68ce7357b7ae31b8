package com.zenrebex.common.multiplayer

import com.zenrebex.common.googleapi.RoomStatusUpdateListener
import com.zenrebex.common.googleapi.RoomUpdateListener

/**
 * One listener for a room's status events and the results of creating, joining and leaving it.
 */
interface RoomListener : RoomStatusUpdateListener, RoomUpdateListener
