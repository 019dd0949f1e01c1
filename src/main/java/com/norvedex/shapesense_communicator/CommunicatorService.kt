/*
 * Marker type that bounds which interfaces ShapeSenseCommunicator.create accepts.
 */
package com.norvedex.shapesense_communicator

interface CommunicatorService {
}
