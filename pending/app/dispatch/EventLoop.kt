package app.dispatch

import buffer.RingBuffer

/**
 * One listener class serves many kinds of views. Each constructor fixes kind, and onClick casts
 * target and data by kind, so a constructor's number must match its branch.
 */
abstract class EventLoop : kotlinx.coroutines.a_2() {
	@JvmField
	var useCount = 0L // 当使用计数为0且[shutdownRequested]时，就停止任务队列
	@JvmField
	var shutdownRequested = false // 是否需要停止

	@JvmField
	var queue: RingBuffer? = null

	abstract val thread: Thread

	abstract fun shutdown()

	/** True while at least one unconfined use is registered. */
	val isActive: Boolean
		get() = useCount >= delta(unconfined = true)


	open fun scheduleDelayed(timeMillis: Long, task: DelayedTask) {
		kotlinx.coroutines.b_2.h.t0(timeMillis, task)
	}

	// An unconfined use counts 2^32, any other use counts 1.
	fun delta(unconfined: Boolean) = if (unconfined) 0x1_0000_0000L else 1L

	/**
	 * Increments usage counter of this event loop.
	 */
	// 人数+1
	fun incrementUseCount(unconfined: Boolean) {
		// An unconfined use adds 2^32, so one unconfined use plus two other uses gives
		// 0x1_0000_0002.
		useCount += delta(unconfined)
		// Only a use that is not unconfined sets the shutdown flag, and nothing here clears it
		// again.
		if (!unconfined) shutdownRequested = true
	}

	/**
	 * Decrements usage counter and shuts the loop down once it is unused and shutdown was requested.
	 */
	// 人数-1
	fun decrementUseCount(unconfined: Boolean) {
		useCount -= delta(unconfined)
		// 如果使用人数 <= 0且请求停止的情况下，就停止
		if (useCount <= 0)
			if (shutdownRequested) {
				shutdown()
			}
	}

	// 入队
	@Suppress("UNCHECKED_CAST")
	fun enqueue(t: QueuedTask) {
		var queue = this.queue
		if (queue == null) {
			queue = RingBuffer(6)
			this.queue = queue
		}
		val elements = queue.elements as Array<Any?>
		val tail = queue.tail
		elements[tail] = t
		// The buffer length is a power of two, so the mask wraps the index.
		queue.tail = (elements.size - 1) and (tail + 1)
		// After a write, tail meeting head means every slot is full; growing keeps head == tail
		// meaning empty.
		if (queue.tail == queue.head) {
			queue.grow()
		}
	}

	// 出一个task执行
	// 队列里有就返回true，没有就返回false
	@Suppress("UNCHECKED_CAST")
	fun processNextEvent(): Boolean {
		val queue = this.queue ?: return false
		val head = queue.head
		var next: Any? = null
		if (head != queue.tail) {
			val elements = queue.elements as Array<Any?>
			next = elements[head]
			elements[head] = null
			// This wraps the same way as in enqueue: with 8 slots, head 7 becomes 0.
			queue.head = (head + 1) and (elements.size - 1)
		}
		val task = next as QueuedTask? ?: return false
		task.run()
		return true
	}
}
