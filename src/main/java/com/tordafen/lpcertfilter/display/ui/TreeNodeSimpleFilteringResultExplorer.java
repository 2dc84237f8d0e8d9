package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.display.AbstractSimpleFilteringResultExplorer;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Display SubFilterResult into an entry of a tree structure.
 */
public class TreeNodeSimpleFilteringResultExplorer extends AbstractSimpleFilteringResultExplorer<TreeNodeSubFilterResultExplorer>
{
    /**
     * The parent tree node.
     */
    private DefaultMutableTreeNode parentNode;

    /**
     * Default constructor
     *
     * @param explorer next exploration to trigger
     */
    protected TreeNodeSimpleFilteringResultExplorer(TreeNodeSubFilterResultExplorer explorer)
    {
        super(explorer);        
    }    
    
    /**
     * Get the parentNode
     *
     * @return the parentNode
     */
    public DefaultMutableTreeNode getParentNode()
    {
        return parentNode;
    }
    
    /**
     * Set the parentNode
     *
     * @param parentNode the tree node to set
     */
    public void setParentNode(DefaultMutableTreeNode parentNode)
    {
        // Set by the multiple-result explorer once per certificate.
        this.parentNode = parentNode;
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#beginExploration(com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void beginExploration(SimpleFilteringResult simpleFilteringResult)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#beforeExploration(int, java.lang.String, com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void beforeExploration(int index, String key, SubFilterResult subFilterResult)
    {
        // Each subfilter result becomes a child of the certificate node. The index and key are not
        // used.
        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(subFilterResult);
        parentNode.add(childNode);
        // The subfilter explorer needs this node before it runs, otherwise it passes null on to
        // the throwable explorer.
        explorer.setParentNode(childNode);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#afterExploration(int, java.lang.String, com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void afterExploration(int index, String key, SubFilterResult subFilterResult)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISimpleFilteringResultExplorer#endExploration(com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void endExploration(SimpleFilteringResult simpleFilteringResult)
    {
    }
}
