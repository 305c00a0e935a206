/*
 * Wraps another SSLSocketFactory so that every socket it hands out may negotiate only TLS 1.3. The
 * cipher-suite queries pass straight through to the delegate. Each createSocket overload lets the
 * delegate build the socket, then passes it through tls13 before returning it.
 */
package com.mivero.secu.mobile.provider

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Socket factory that offers TLS 1.3 only on every socket it creates.
 */
class InternalSSLSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    /**
     * Cipher suites are reported from the delegate unchanged; only the protocol list is narrowed.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    /**
     * This is the layered variant: it wraps the already connected socket s, and autoClose decides
     * whether closing the TLS socket also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        tls13(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int): Socket = tls13(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        tls13(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int): Socket = tls13(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        tls13(delegate.createSocket(address, port, localAddress, localPort))
    /**
     * The unconnected socket gets its protocol list before connect is called, so its later
     * handshake is limited to TLS 1.3 as well.
     */
    override fun createSocket(): Socket = tls13(delegate.createSocket())

    /**
     * A socket that is not an SSLSocket is returned untouched. An SSLSocket has enabledProtocols
     * replaced by TLSv1.3 alone, so a server offering only older versions fails the handshake.
     */
    private fun tls13(socket: Socket): Socket {
        (socket as? SSLSocket)?.enabledProtocols = arrayOf("TLSv1.3")
        return socket
    }
}
