/*
 * Builds part of a Swing tree from a MultipleFilteringResult: a node for any global filter error,
 * then a child node for each SimpleFilteringResult, all hung under parentNode.
 * TreeNodeFilteringRulesResultExplorer sets parentNode to the node it has just made for this
 * result. This class in turn points the TreeNodeSimpleFilteringResultExplorer at each certificate
 * node, so the nodes nest level by level. parentNode is shared mutable state and must be set
 * before a result that needs nodes arrives.
 */
package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.display.AbstractMultipleFilteringResultExplorer;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Display SimpleFilteringResult into an entry of a tree structure.
 */
public class TreeNodeMultipleFilteringResultExplorer extends AbstractMultipleFilteringResultExplorer<TreeNodeSimpleFilteringResultExplorer>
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
    public TreeNodeMultipleFilteringResultExplorer(TreeNodeSimpleFilteringResultExplorer explorer)
    {
        // The next explorer, whose parent node is re-pointed for each certificate.
        super(explorer);
    }    
    
    /**
     * Get the parentNode
     *
     * @return the parentNode
     */
    public DefaultMutableTreeNode getParentNode()
    {
        // Returns the node last set, or null if setParentNode has not been called.
        return parentNode;
    }
    
    /**
     * Set the parentNode
     *
     * @param parentNode the tree node to set
     */
    public void setParentNode(DefaultMutableTreeNode parentNode)
    {
        // The value stays until the next call, so a new result explored without resetting it would
        // add nodes to the old tree.
        this.parentNode = parentNode;
    }
    
    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#beginExploration(com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void beginExploration(MultipleFilteringResult multipleFilteringResult)
    {
        // Only a global error gets a node in this hook; without one, nothing is touched, not even
        // a null parentNode.
        if (multipleFilteringResult.getGlobalFilterError() != null)
        {
            // The node's user object is the throwable itself, so a JTree with the default renderer
            // shows its toString().
            DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(multipleFilteringResult.getGlobalFilterError());
            // The error node becomes a sibling of the certificate nodes under the same parent.
            parentNode.add(childNode);
        }
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#beforeExploration(java.lang.Integer, com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void beforeExploration(Integer index, SimpleFilteringResult simpleFilteringResult)
    {
        // A result with an empty description gets a generated label so that its node does not show
        // blank text.
        if (simpleFilteringResult.getDescription().isEmpty())
        {
            // Index 3 gives "Certificat 3". The label is written into the result through its
            // setter, so it stays on the result after the tree is built.
            simpleFilteringResult.setDescription("Certificat " + index);
        }        
        
        // The node wraps the result object itself, not a copy of its text.
        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(simpleFilteringResult);
        // Each certificate node is added under the current parent, in the order the hook is
        // called.
        parentNode.add(childNode);
        // The simple explorer now attaches its subfilter nodes under this certificate node;
        // without this they would go under the previous certificate's node, or fail on a null
        // parent.
        explorer.setParentNode(childNode);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#afterExploration(java.lang.Integer, com.tordafen.lpcertfilter.results.SimpleFilteringResult)
     */
    @Override
    public void afterExploration(Integer index, SimpleFilteringResult simpleFilteringResult)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IMultipleFilteringResultExplorer#endExploration(com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void endExploration(MultipleFilteringResult multipleFilteringResult)
    {
    }
}
