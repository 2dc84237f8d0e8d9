/*
 * Adds text nodes for a throwable to a Swing tree under parentNode.
 * TreeNodeSubFilterResultExplorer sets parentNode to its own node at the start of each subfilter,
 * so the error text lands inside that subfilter's node. Each render hook adds only strings taken
 * from the exception, never the exception object, so the tree shows plain text. No further
 * explorer follows this one, and its begin and end hooks do nothing.
 */
package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.display.AbstractThrowableExplorer;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Display Throwable into an entry of a tree structure.
 */
public class TreeNodeThrowableExplorer extends AbstractThrowableExplorer
{
    /**
     * The parent tree node.
     */
    private DefaultMutableTreeNode parentNode;    

    /**
     * Default constructor
     */
    public TreeNodeThrowableExplorer()
    {
    }
    
    /**
     * Get the parentNode
     *
     * @return the parentNode
     */
    public DefaultMutableTreeNode getParentNode()
    {
        // Returns the node last set, or null before the first setParentNode call.
        return parentNode;
    }
    
    /**
     * Set the parentNode
     *
     * @param parentNode the tree node to set
     */
    public void setParentNode(DefaultMutableTreeNode parentNode)
    {
        // Must be set before any render hook runs, since each of them adds to this node directly.
        this.parentNode = parentNode;
    }
    
    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#beginExploration(java.lang.Throwable)
     */
    @Override
    public void beginExploration(Throwable t)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#renderCertificateNotCompliantException(com.tordafen.lpcertfilter.results.CertificateNotCompliantException)
     */
    @Override
    public void renderCertificateNotCompliantException(CertificateNotCompliantException e)
    {
        // This exception type gets two sibling nodes, the message first and then the details.
        parentNode.add(new DefaultMutableTreeNode(e.getMessage()));
        // The details go in as a separate node, placed right after the message node.
        parentNode.add(new DefaultMutableTreeNode(e.getDetails()));
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#renderFilterConfigurationException(com.tordafen.lpcertfilter.results.FilterConfigurationException)
     */
    @Override
    public void renderFilterConfigurationException(FilterConfigurationException e)
    {
        // Configuration errors get one node holding only their message.
        parentNode.add(new DefaultMutableTreeNode(e.getMessage()));
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#renderOtherThrowable(java.lang.Throwable)
     */
    @Override
    public void renderOtherThrowable(Throwable t)
    {
        // Catch-all hook; a throwable created without a message yields a node with no user object.
        parentNode.add(new DefaultMutableTreeNode(t.getMessage()));
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IThrowableExplorer#endExploration(java.lang.Throwable)
     */
    @Override
    public void endExploration(Throwable t)
    {
    }
}
