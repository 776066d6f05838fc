package app.exo.decoder;

import androidx.annotation.Nullable;

import buffer.BufferPool;

import com.ahzy.base.arch.list.BufferOwnerCallback;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import subtitle.DecoderHost;
import subtitle.DecoderInputBufferBase;
import subtitle.DecoderOutputBufferBase;

import util.Assertions;
import util.Util;

/**
 * Pools 10 input and 2 output buffers. Queued inputs wait in a priority queue ordered by
 * PrioritizedInputBuffer.compareTo. Each is decoded only when its w value is not greater than the
 * position last passed to setPositionUs.
 */
public abstract class BufferQueueDecoder implements DecoderHost {
    public final ArrayDeque<PrioritizedInputBuffer> availableInputBuffers;
    public final ArrayDeque<DecoderOutputBufferBase> availableOutputBuffers;
    @Nullable
    public PrioritizedInputBuffer dequeuedInputBuffer;
    public final PriorityQueue<PrioritizedInputBuffer> queuedInputBuffers;
    public long nextSequenceNumber;
    public long outputStartTimeUs;

    public abstract void decode(final PrioritizedInputBuffer prioritizedInputBuffer);

    public abstract boolean isNewSubtitleDataAvailable();

    @Override
    public void release() {
    }

    @Override
    public final void queueInputBuffer(final DecoderInputBufferBase decoderInputBufferBase) {
        // Only the buffer just handed out by dequeueInputBuffer may be queued back; any other
        // buffer fails the argument check.
        Assertions.checkArgument(decoderInputBufferBase == this.dequeuedInputBuffer);
        final PrioritizedInputBuffer prioritizedInputBuffer = (PrioritizedInputBuffer)decoderInputBufferBase;
        // Buffers for which g() holds are reset and returned to the pool without being numbered or
        // queued.
        if (prioritizedInputBuffer.g()) {
            prioritizedInputBuffer.h();
            this.availableInputBuffers.add(prioritizedInputBuffer);
        }
        else {
            // The sequence number breaks ties between buffers with equal w, so they decode in the
            // order they were queued.
            prioritizedInputBuffer.sequenceNumber = this.nextSequenceNumber++;
            this.queuedInputBuffers.add(prioritizedInputBuffer);
        }
        this.dequeuedInputBuffer = null;
    }

    @Override
    public void flush() {
        // Numbering can restart at zero because the loop below empties the queue.
        this.nextSequenceNumber = 0L;
        this.outputStartTimeUs = 0L;
        while (!this.queuedInputBuffers.isEmpty()) {
            final PriorityQueue<PrioritizedInputBuffer> queuedInputBuffers = this.queuedInputBuffers;
            final PrioritizedInputBuffer obj = queuedInputBuffers.poll();
            final int sdkInt = Util.SDK_INT;
            obj.h();
            this.availableInputBuffers.add(obj);
        }
        // A buffer the caller still holds is also reclaimed, so the next dequeueInputBuffer passes
        // its state check.
        final PrioritizedInputBuffer prioritizedInputBuffer = this.dequeuedInputBuffer;
        if (prioritizedInputBuffer != null) {
            prioritizedInputBuffer.h();
            this.availableInputBuffers.add(prioritizedInputBuffer);
            this.dequeuedInputBuffer = null;
        }
    }

    @Override
    @Nullable
    public final Object dequeueInputBuffer() {
        // Only one input buffer may be out at a time.
        Assertions.checkState(this.dequeuedInputBuffer == null);
        PrioritizedInputBuffer availableInputBuffers;
        if (this.availableInputBuffers.isEmpty()) {
            // Null when all 10 input buffers are queued or held by the caller.
            availableInputBuffers = null;
        }
        else {
            availableInputBuffers = this.availableInputBuffers.pollFirst();
            this.dequeuedInputBuffer = availableInputBuffers;
        }
        return availableInputBuffers;
    }

    @Override
    @Nullable
    public DecoderOutputBufferBase dequeueOutputBuffer() {
        // Nothing is polled unless an output buffer is free, so no input is decoded without a
        // place for its result.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedInputBuffers.isEmpty()) {
            final PrioritizedInputBuffer prioritizedInputBuffer = this.queuedInputBuffers.peek();
            final int sdkInt = Util.SDK_INT;
            // The head has the smallest w among buffers without flag 4, so once it is past the
            // position, no other buffer is due yet.
            if (prioritizedInputBuffer.w > this.outputStartTimeUs) {
                break;
            }
            final PrioritizedInputBuffer obj = this.queuedInputBuffers.poll();
            // A buffer with flag 4 is not decoded; an output carrying flag 4 is returned in its
            // place.
            if (obj.f(4)) {
                final DecoderOutputBufferBase decoderOutputBufferBase = this.availableOutputBuffers.pollFirst();
                decoderOutputBufferBase.e(4);
                obj.h();
                this.availableInputBuffers.add(obj);
                return decoderOutputBufferBase;
            }
            this.decode(obj);
            // An output buffer is taken only when decoding produced new data. Otherwise the input
            // is recycled and the loop moves to the next due buffer.
            if (this.isNewSubtitleDataAvailable()) {
                final StaticSubtitle subtitle = this.createSubtitle();
                final DecoderOutputBufferBase decoderOutputBufferBase2 = this.availableOutputBuffers.pollFirst();
                decoderOutputBufferBase2.setContent(obj.w, subtitle, Long.MAX_VALUE);
                obj.h();
                this.availableInputBuffers.add(obj);
                return decoderOutputBufferBase2;
            }
            obj.h();
            this.availableInputBuffers.add(obj);
        }
        return null;
    }

    public abstract StaticSubtitle createSubtitle();

    @Override
    public final void setPositionUs(final long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    public BufferQueueDecoder() {
        this.availableInputBuffers = new ArrayDeque<PrioritizedInputBuffer>();
        for (int i = 0; i < 10; ++i) {
            this.availableInputBuffers.add(new PrioritizedInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<DecoderOutputBufferBase>();
        for (int j = 0; j < 2; ++j) {
            // Each output buffer keeps a callback aimed at this decoder, which its h() uses to
            // return itself to availableOutputBuffers.
            this.availableOutputBuffers.add(new ReusableOutputBuffer(new BufferOwnerCallback(this, 6)));
        }
        this.queuedInputBuffers = new PriorityQueue<PrioritizedInputBuffer>();
    }

    public static final class PrioritizedInputBuffer extends DecoderInputBufferBase implements Comparable<PrioritizedInputBuffer>
    {
        public long sequenceNumber;

        /**
         * Buffers with flag 4 sort after all others. The rest sort by ascending w, then by
         * sequenceNumber: w 5 seq 2, then w 5 seq 3, then w 7 seq 0.
         */
        @Override
        public int compareTo(final PrioritizedInputBuffer prioritizedInputBuffer) {
            final boolean f = this.f(4);
            final boolean f2 = prioritizedInputBuffer.f(4);
            final int n = 1;
            if (f != f2) {
                if (this.f(4)) {
                    return n;
                }
            }
            else {
                long n2 = this.w - prioritizedInputBuffer.w;
                if (n2 == 0L) {
                    n2 = this.sequenceNumber - prioritizedInputBuffer.sequenceNumber;
                    if (n2 == 0L) {
                        return 0;
                    }
                }
                if (n2 > 0L) {
                    return n;
                }
            }
            return -1;
        }
    }

    public static final class ReusableOutputBuffer extends DecoderOutputBufferBase
    {
        public final BufferPool.Owner<ReusableOutputBuffer> owner;

        public ReusableOutputBuffer(final BufferOwnerCallback owner) {
            this.owner = owner;
        }

        // Clears this buffer and hands it back to the decoder that owns it.
        @Override
        public final void h() {
            final BufferQueueDecoder decoder = (BufferQueueDecoder) ((BufferOwnerCallback) this.owner).target;
            this.n = 0;
            this.subtitle = null;
            // Until an output buffer comes back here, it occupies one of only two slots, and
            // dequeueOutputBuffer returns null once both are out.
            decoder.availableOutputBuffers.add(this);
        }
    }
}
