/*
 * Runs a small protocol server on a loopback socket. A daemon thread accepts one connection at a
 * time and serves it until it fails or is dropped. Each connection goes through a handshake with
 * no compression and no encryption, then a session id exchange. After that a loop reads packets
 * and sends at most one reply packet per incoming packet. Assembler creation maps a feed id to a
 * provider id, which picks the answer for later subscriptions on that feed; actions pick theirs by
 * action type id directly. Every subscription and action payload is recorded in received, whether
 * it gets an answer or not.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor
import com.fenvetro.pipestone.api.protocol.data.CreateAssemblerRequest
import com.fenvetro.pipestone.api.protocol.data.Packet
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse
import com.fenvetro.pipestone.api.protocol.data.action.ActionRequest
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse
import com.fenvetro.pipestone.client.ClientBuilder
import com.fenvetro.pipestone.client.network.io.SocketTransport
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider
import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.io.Configuration
import com.fenvetro.pipestone.common.io.chunked.ChunkedConnection
import com.fenvetro.pipestone.common.io.compact.CompactConnection
import com.fenvetro.pipestone.common.io.custom.SerializationProcessor
import com.fenvetro.pipestone.common.io.custom.SerializedConnection
import com.fenvetro.pipestone.common.io.encrypted.EmptyServerEncryptionProcessor
import com.fenvetro.pipestone.common.io.encrypted.EncryptionOption
import com.fenvetro.pipestone.common.io.encrypted.EncryptionProcessor
import com.fenvetro.pipestone.common.io.socket.SocketConnection
import com.fenvetro.pipestone.common.io.ziped.CompressionMethod
import com.fenvetro.pipestone.common.io.ziped.CompressionProcessor
import com.fenvetro.pipestone.common.io.ziped.DefaultCompressionProcessor
import com.fenvetro.pipestone.common.protocol.AcceptedOptions
import com.fenvetro.pipestone.common.protocol.ConnectionConfiguratorImpl
import com.fenvetro.pipestone.common.protocol.HandshakeRequest
import com.fenvetro.pipestone.common.protocol.HandshakeResult
import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/**
 * The server side of the protocol on loopback, built from the protocol classes: it shakes hands,
 * gives each connection a new session id, and answers feed subscriptions and actions by the
 * provider id with [answers]. With [dropNextAction] it closes the connection instead of answering
 * the next action, so that action's response is lost.
 */
class LoopbackPeer(private val answers: Map<Int, (TransferObject) -> TransferObject>) : Closeable {
    /**
     * Shared by specs and the serialization config, so the client and the peer use the same class
     * descriptors and checksum.
     */
    private val creator = ClassFactoryCreatorImpl()
    /**
     * Port 0 takes any free port, the backlog is 4 and only the loopback address is bound.
     */
    private val server = ServerSocket(0, 4, InetAddress.getLoopbackAddress())
    /**
     * Touched only on the accept thread: the first connection gets peer-session-1, a reconnect
     * gets peer-session-2.
     */
    private var sessions = 0

    /** The requests and action payloads the client sent, in arrival order. */
    val received = LinkedBlockingQueue<TransferObject>()

    /**
     * Set on the test thread and read and cleared on the peer thread, hence volatile.
     */
    @Volatile
    var dropNextAction = false

    init {
        // A daemon thread, so a peer that is never closed does not keep the JVM alive.
        thread(isDaemon = true, name = "loopback-peer") {
            while (!server.isClosed) {
                val client = try {
                    // Throws once close() has closed the server socket; the break then ends the
                    // thread.
                    server.accept()
                } catch (e: IOException) {
                    break
                }
                try {
                    // Connections are served one at a time; a new one waits in the backlog until
                    // the current one ends.
                    serve(client)
                } catch (e: IOException) {
                    // the client went away; wait for its next connection
                } finally {
                    // Closing here is what the client sees as the connection ending, including
                    // after a dropped action.
                    client.close()
                }
            }
        }
    }

    /** The connection specs that point the client at this peer. */
    fun specs(): ConnectionSpecsProvider {
        // The client is offered the highest API version together with that version's descriptor
        // checksum.
        val api = creator.highestSupportedVersion()
        return ClientBuilder.DefaultProviderBuilder(api, creator.descriptorsChecksum().checksumByApiVersion(api))
            .withTransports(SocketTransport(InetAddress.getLoopbackAddress().hostAddress, server.localPort))
            .build()
    }

    private fun serve(client: Socket) {
        // The compact layer sits on the chunked one and is used only for the handshake messages.
        val chunked = ChunkedConnection(SocketConnection(client))
        val compact = CompactConnection(chunked)
        // Waits for the client's first chunk before the handshake is parsed from it.
        chunked.inputStream.waitChunk(true)
        val handshake = HandshakeRequest.read(compact.inputStream)
        // Accepts the client's API version but no compression and no encryption.
        val options = AcceptedOptions(CompressionMethod.NONE, EncryptionOption.NONE, handshake.apiVersion)
        // The handshake result is written as one chunk, framed by start and end.
        chunked.outputStream.startChunk()
        HandshakeResult.success(options).write(compact.outputStream)
        chunked.outputStream.endChunk()
        // From here on, messages go through a serialized connection configured with the accepted
        // options.
        val conn = SerializedConnection(ConnectionConfiguratorImpl(configuration()).applyOptions(chunked, options), chunked)
        conn.receive() as SessionIdRequest
        // The session id changes with each connection, so the client sees a reconnect as a new
        // session.
        conn.send(SessionIdResponse().apply { sessionId = "peer-session-${++sessions}" })

        // Kept per connection: a new session starts with no known feeds and fresh versions.
        val feeds = HashMap<Int, Int>()
        // merge returns the new count, so a feed's first answer carries response version 1, its
        // second 2, and so on.
        val feedVersions = HashMap<Int, Int>()
        var packetVersion = 0
        while (true) {
            val packet = conn.receive() as Packet
            val reply = Packet()
            for (item in packet.content) {
                when (item) {
                    is CreateAssemblerRequest -> feeds[item.feedId] = item.assemblerTypeId
                    is SubscriptionRequest -> {
                        received.add(item.subscription)
                        // continue skips only this item when the feed's provider has no answer;
                        // the request is already recorded.
                        val answer = answers[feeds[item.feedId]] ?: continue
                        reply.addContent(SubscriptionResponse().apply {
                            feedId = item.feedId
                            requestVersion = item.version
                            // merge is given a non-null value here, so its result is never null.
                            responseVersion = feedVersions.merge(item.feedId, 1, Int::plus)!!
                            response = answer(item.subscription)
                        })
                    }
                    is ActionRequest -> {
                        received.add(item.payload)
                        // The payload is recorded before the drop, and the flag is cleared so the
                        // next connection answers normally. Returning ends the connection and
                        // leaves any later items in the packet unanswered.
                        if (dropNextAction) {
                            dropNextAction = false
                            return
                        }
                        val answer = answers[item.actionTypeId] ?: continue
                        reply.addContent(ActionResult().apply {
                            performerId = item.performerId
                            actionId = item.actionId
                            payload = answer(item.payload)
                        })
                    }
                }
            }
            // A packet holding only assembler creations or unanswered items gets no reply, and the
            // packet version advances only when a reply is sent.
            if (!reply.content.isEmpty()) {
                reply.version = ++packetVersion
                conn.send(reply)
            }
        }
    }

    /**
     * The compression and encryption processors are supplied, but the accepted options above
     * select none of them.
     */
    private fun configuration() = object : Configuration {
        override fun getCompression(): CompressionProcessor = DefaultCompressionProcessor()
        override fun getEncryption(): EncryptionProcessor = EmptyServerEncryptionProcessor()
        override fun getSerialization(): SerializationProcessor = ReferenceAwareSerializationProcessor(creator)
    }

    override fun close() {
        // Makes the pending accept throw, which ends the peer thread.
        server.close()
    }
}
